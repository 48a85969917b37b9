/*
 * Abstract base that keeps the constructor's client in field a. Subclasses implement method a to
 * send a JSON request.
 */
package c.d.y4;

import c.d.p2;
import c.d.r2;

import org.json.JSONObject;

/**
 * The base of the outcome-event services: each posts its JSON through the client in a.
 */
public abstract class b_2 {

    public p2 a;

    public b_2(p2 client) {
        a = client;
    }

    public abstract void a(JSONObject postParams, r2 responseCallback);
}
