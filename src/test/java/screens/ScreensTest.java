/*
 * Robolectric tests of the font-styles, report-problem and language screens. Each test clicks
 * views and reads the results through shadows: started intents, clipboard text, toasts and
 * preferences. all collects shown views of one type from a view tree, and style calls
 * ShapeFactory.toFontStyleN by reflection so each list row can be checked against its numbered
 * style. Billing prefs and held purchases are cleared before each test, so the user is unpaid and
 * style gates apply.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.TextWatcherTest.idle;
import static screens.TextWatcherTest.row;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsatix.wamr.recover.deleted.messages.wa.ActivityPurchase;
import com.evsatix.wamr.recover.deleted.messages.wa.R;
import com.evsatix.wamr.recover.deleted.messages.wa.fontstyles.ActivityFontStyles;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.statussaver.BillingPrefs;
import fancytext.ShapeFactory;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** A test class run before this one may have left Koin started. */
    @BeforeClass
    public static void noKoinYet() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    @Before
    public void reset() {
        BillingPrefs.preferences = null;
        BillingPrefs.instance = null;
        billing.BillingConnector.clearPurchasesForTest();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        // isShown is false for a view that is hidden or has a hidden ancestor, so views on pager
        // pages not on screen are skipped.
        if (type.isInstance(view) && view.isShown()) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            // Children are visited in order after their parent, so get(0) is the first matching
            // view in tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    static String style(int position, String text) {
        try {
            // Position p calls the static toFontStyleP, for example 0 → toFontStyle0. A missing
            // method fails the test through AssertionError.
            return (String) ShapeFactory.class.getMethod("toFontStyle" + position, String.class).invoke(null, text);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void fontStylesShowTheTypedTextCopyShareAndTheStyleGate() {
        ActivityFontStyles activity = Robolectric.buildActivity(ActivityFontStyles.class).setup().get();
        idle();
        // The emojis page lists its items.
        RecyclerView emojis = all(activity.getWindow().getDecorView(), RecyclerView.class, new ArrayList<>()).get(0);
        assertTrue(emojis.getAdapter().getItemCount() > 0);

        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.vpPager)).setCurrentItem(1);
        idle();
        EditText input = all(activity.getWindow().getDecorView(), EditText.class, new ArrayList<>()).get(0);
        input.setText("Hi");
        idle();
        // The style list is taken to be the second child of the text field's parent.
        RecyclerView fonts = (RecyclerView) ((ViewGroup) input.getParent()).getChildAt(1);
        assertEquals(12, fonts.getAdapter().getItemCount());
        // Each row shows the text in its own style.
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int p = 0; p < 12; p++) {
            // Each of the 12 positions is created and bound directly, so every row is checked
            // whether or not it is laid out.
            RecyclerView.ViewHolder holder = fonts.getAdapter().createViewHolder(fonts, fonts.getAdapter().getItemViewType(p));
            ((RecyclerView.Adapter) fonts.getAdapter()).bindViewHolder(holder, p);
            String text = ((TextView) holder.itemView.findViewById(R.id.text)).getText().toString();
            assertEquals(style(p, "Hi"), text);
            shown.add(text);
        }
        // 12 distinct texts show that every style renders "Hi" differently.
        assertEquals(12, shown.size());
        View first = row(fonts, 0);
        assertEquals(ShapeFactory.toFontStyle0("Hi"), ((TextView) first.findViewById(R.id.text)).getText().toString());

        first.findViewById(R.id.iconCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ShapeFactory.toFontStyle0("Hi"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        first.findViewById(R.id.iconShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertNotNull(share);
        android.content.pm.PackageInfo whatsapp = new android.content.pm.PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new android.content.pm.ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        // The package is installed before the send click, and the started intent is then aimed at
        // it. Its data carries an empty phone and the Uri-encoded styled text.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        first.findViewById(R.id.iconWhapp).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=&text=" + android.net.Uri.encode(ShapeFactory.toFontStyle0("Hi")), send.getData().toString());

        // A style past the first sends an unpaid user to the purchase screen.
        row(fonts, 1).findViewById(R.id.iconCopy).performClick();
        assertEquals(ActivityPurchase.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reportProblemNeedsAnIssueAndANoteThenMailsBoth() throws Exception {
        com.evsatix.wamr.recover.deleted.messages.wa.ActivityReportProblem activity =
                Robolectric.buildActivity(com.evsatix.wamr.recover.deleted.messages.wa.ActivityReportProblem.class).setup().get();
        // With no problem chosen, submit only shows the hint toast.
        activity.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please select your problem first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn1).performClick();
        // The toast record is reset, so the next assertion can only match a newly shown hint.
        org.robolectric.shadows.ShadowToast.reset();
        // The hint shows at most once in 2.5 s of wall-clock time: the last one is set back.
        java.lang.reflect.Field last = activity.getClass().getDeclaredField("lastToastTime");
        last.setAccessible(true);
        // Setting lastToastTime to 0 puts the last hint far in the past, so the 2.5 s limit does
        // not hold back the next one.
        last.setLong(activity, 0L);
        activity.findViewById(R.id.submit_btn).performClick();
        assertEquals("Please select your problem first", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A chosen problem without a note still shows the hint, and no mail is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        ((EditText) activity.findViewById(R.id.note_crash)).setText("Messages vanish");
        activity.findViewById(R.id.submit_btn).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The body is checked after decoding the mailto data. It contains both the chosen issue's
        // label and the note.
        String body = android.net.Uri.decode(mail.getData().toString());
        assertTrue(mail.getData().toString().startsWith("mailto:feedback@support.example"));
        assertTrue(body, body.contains("Deleted Chats") && body.contains("Messages vanish"));

        // How to use: the interstitial gate, then the guide.
        activity.findViewById(R.id.howToUse).performClick();
        idle();
        assertEquals(com.evsatix.wamr.recover.deleted.messages.wa.ActivityGuide_zed.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void choosingALanguageSavesAndAppliesItAndBackReturnsToMain() {
        com.evsatix.wamr.recover.deleted.messages.wa.ActivityLanguages activity = Robolectric.buildActivity(
                com.evsatix.wamr.recover.deleted.messages.wa.ActivityLanguages.class,
                new Intent().putExtra("fromSettings", true)).setup().get();
        // The extra fromSettings=true is passed in at build time.
        RecyclerView list = activity.findViewById(R.id.recycleView);
        assertEquals(12, activity.languages.size());
        // Position 1 is selected when no choice is stored, matching the default 1 read back below.
        assertTrue(activity.languages.get(1).isSelected);
        java.util.Set<Integer> flags = new java.util.HashSet<>();
        for (model.LanguageItem item : activity.languages) {
            // getIdentifier returns 0 for a missing drawable. 12 distinct non-zero ids show that
            // every flag name resolves to its own image.
            flags.add(activity.getResources().getIdentifier(item.getFlagName(), "drawable", activity.getPackageName()));
        }
        assertEquals(12, flags.size());
        assertTrue(!flags.contains(0));
        // Choosing row 3 stores position 3 and the code "es" in separate preference files and
        // applies the locale at once.
        row(list, 3).performClick();
        assertEquals(3, activity.getSharedPreferences("prefVoiceChanger", 0).getInt("selectedLanguagePosition", 1));
        assertEquals("es", activity.getSharedPreferences("prefWAMR", 0).getString("selectedLanguage", "en"));
        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Back from this screen starts MainActivity and finishes the language screen.
        activity.onBackPressed();
        assertEquals(com.evsatix.wamr.recover.deleted.messages.wa.MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
