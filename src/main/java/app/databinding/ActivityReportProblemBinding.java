/*
 * Holds the views of the report-problem screen exactly as the constructor receives them, with no
 * inflation or lookup of its own, so the caller must supply every view.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_report_problem, built by ActivityReportProblem: the issue tabs and the note. */
public final class ActivityReportProblemBinding {
    public final ConstraintLayout root;
    public final ImageView backBtn;
    public final TextView btn1;
    public final TextView btn2;
    public final TextView btn4;
    public final TextView btn5;
    public final TextView btn6;
    public final TextView btn7;
    public final TextView howToUse;
    public final EditText noteCrash;
    public final TextView submitBtn;

    /**
     * No argument is checked, so a null passed here stays in its field and only fails where the
     * screen uses it. The TextView parameters share one type, so swapping two of them still
     * compiles and binds the wrong view.
     */
    public ActivityReportProblemBinding(ConstraintLayout root, ImageView backBtn, TextView btn1, TextView btn2,
            TextView btn4, TextView btn5, TextView btn6, TextView btn7, TextView howToUse, EditText noteCrash,
            TextView submitBtn) {
        this.root = root;
        this.backBtn = backBtn;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.howToUse = howToUse;
        this.noteCrash = noteCrash;
        this.submitBtn = submitBtn;
    }
}
