package app.ui.main;

import com.syrano.ui.MainActivity;

import m.f.a.d.a.a.c;
import m.f.a.d.a.a.e;
import m.f.a.d.a.a.j;

/**
 * Success listener that receives the result object and may start a flow on the given activity.
 */
public final class ResolutionListener<ResultT> implements m.f.a.d.a.h.b {
    public final MainActivity activity;
    public final m.f.a.d.a.a.b client;

    // For status 2, starts the flow with request code 101 for type 1 and for type 0 when each is available.
    @Override // m.f.a.d.a.h.b
    public void a(Object obj) {
        m.f.a.d.a.a.a info = (m.f.a.d.a.a.a) obj;
        // Both blocks test the same status, so when both types are available the client is asked
        // to start twice, first type 1 then type 0.
        if (((j) info).c == 2) {
            if (info.a(c.a(1)) != null) {
                ((e) this.client).a(info, 1, this.activity, 101);
            }
        }
        if (((j) info).c == 2) {
            if (info.a(c.a(0)) != null) {
                ((e) this.client).a(info, 0, this.activity, 101);
            }
        }
    }

    public ResolutionListener(MainActivity activity, m.f.a.d.a.a.b client) {
        this.activity = activity;
        this.client = client;
    }
}
