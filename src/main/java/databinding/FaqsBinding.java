package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.evsatix.wamr.recover.deleted.messages.wa.R;

import app.statussaver.MediaHelper;

/**
 * View binding of activity_faqs, built by ActivityFAQs.onCreate. Each question toggles a short
 * and a complete answer; the code names them per question (question1: tvToggle, collapsedContent,
 * expandedContent; question2: toggleTitle, secondaryLayout, primaryLayout; question7: titleView,
 * collapsedView, expandedView). The first question's answer views are not passed in and are looked
 * up in the root.
 */
public final class FaqsBinding {
    public final RelativeLayout root;
    public final TextView expandedContent;
    public final TextView collapsedContent;
    public final TextView primaryLayout;
    public final TextView secondaryLayout;
    public final TextView expandedView;
    public final TextView collapsedView;
    public final AppCompatButton btnRestore;
    public final ImageView imgBack;
    public final TextView questionText;
    public final TextView tvToggle;
    public final TextView toggleTitle;
    public final TextView titleView;
    /** The complete answer to the first question. */
    public final TextView answerText;
    /** The short answer to the first question, hidden while the complete one shows. */
    public final TextView divider;
    /** The button shown with the complete answer to the first question. */
    public final AppCompatButton answerLayout;

    /**
     * The passed views are stored as given; ten are TextViews, so swapping two compiles and binds
     * one answer in place of another.
     */
    public FaqsBinding(RelativeLayout root, TextView expandedContent, TextView collapsedContent,
            TextView primaryLayout, TextView secondaryLayout, TextView expandedView, TextView collapsedView,
            AppCompatButton btnRestore, ImageView imgBack, TextView questionText, TextView tvToggle,
            TextView toggleTitle, TextView titleView) {
        this.root = root;
        this.expandedContent = expandedContent;
        this.collapsedContent = collapsedContent;
        this.primaryLayout = primaryLayout;
        this.secondaryLayout = secondaryLayout;
        this.expandedView = expandedView;
        this.collapsedView = collapsedView;
        this.btnRestore = btnRestore;
        this.imgBack = imgBack;
        this.questionText = questionText;
        this.tvToggle = tvToggle;
        this.toggleTitle = toggleTitle;
        this.titleView = titleView;
        // These three are looked up in root after it is stored, so root must already contain them.
        // Unlike the find helpers of other bindings there is no null check: if a lookup returns
        // null the field stays null, since casting null does not throw, while a view of another
        // type throws ClassCastException.
        this.answerText = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.answer0Complete);
        this.divider = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.answer0Short);
        this.answerLayout = (AppCompatButton) MediaHelper.findViewByIdRecursive(root, R.id.btnDontKill);
    }
}
