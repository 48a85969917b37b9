package b.b.k;

import android.app.Activity;

/**
 * The base activity of the four screens. They call nothing that Activity lacks.
 */
public class h extends Activity {
}
