// Plain stand-in for R8's Y1.f_2 = play-services GoogleApi(context, api, options, settings); b(method, call)
// = the private call runner (2 = best-effort write), here answering with a plain task.
package Y1;

import android.content.Context;

public abstract class f_2 {
    public f_2(Context context, D.w_2 api, b_2 apiOptions, e_2 settings) {
    }

    protected final s2.g_2 b(int method, Z1.v_2 call) {
        return new s2.g_2();
    }
}
