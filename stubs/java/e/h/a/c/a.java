// Stand-in for the alert dialog library: a title, a message and two buttons, each hidden until shown.
package e.h.a.c;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class a extends Dialog {

    public final TextView a_5, b_3;
    public final Button c, d;
    private final LinearLayout layout;

    public a(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        a_5 = add(new TextView(context));
        b_3 = add(new TextView(context));
        c = add(new Button(context));
        d = add(new Button(context));
        setContentView(layout);
    }

    private <T extends View> T add(T view) {
        view.setVisibility(View.GONE);
        layout.addView(view);
        return view;
    }

    public void e(int color) {
        a_5.setTextColor(color);
    }

    public void d(int color) {
        b_3.setTextColor(color);
    }

    public void a(int color) {
        layout.setBackgroundColor(color);
    }

    public void b(int color) {
        a(c.getBackground(), color);
    }

    public void a(Drawable drawable, int color) {
        drawable.mutate().setTint(color);
    }
}
