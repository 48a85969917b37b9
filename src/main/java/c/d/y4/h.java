package c.d.y4;

import c.c.a.a.d.n.r;
import c.d.l3;
import c.d.m3;
import c.d.p2;
import c.d.r2;

import java.util.Objects;

import org.json.JSONObject;

public class h extends b_2 {

    public h(p2 client) {
        super(client);
    }

    @Override
    public void a(JSONObject postParams, r2 responseCallback) {
        // The field a must hold an m3, or this cast throws ClassCastException.
        m3 client = (m3) a;

        // A null client raises a NullPointerException before any request is posted.
        Objects.requireNonNull(client);

        r.z0("outcomes/measure_sources", postParams, new l3(client, responseCallback));
    }
}
