package com.fendatra.upwardnet.ui.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendatra.upwardnet.R;

import java.util.List;

import org.robolectric.shadows.ShadowDialog;

/** What the Mine area's tests do as a user does: tap, read a text, confirm the app's dialog, follow a started screen. */
public final class MineUi {
    private MineUi() {
    }

    /** Taps a view; then runs the main looper, as ButterKnife lets the next tap through only after a posted step. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Taps 确认 in the confirm dialog (DoubleChoseDialog) that is showing. */
    public static void confirmDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks from the newest dialog back, so the one on top is tapped when older ones are still
        // listed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // The list may hold dialogs since dismissed, hence isShowing; a tv_commit view marks
            // the confirm kind.
            if (d.isShowing() && d.findViewById(R.id.tv_commit) != null) {
                click(d.findViewById(R.id.tv_commit));
                return;
            }
        }
        throw new AssertionError("no confirm dialog showing");
    }

    /** The next screen of the app that the activity started (system screens such as the permission request skipped). */
    public static Intent nextStarted(Activity activity) {
        Intent next;
        do {
            // Intents with no component, such as a permission request by action, are skipped; null
            // ends the loop when nothing else was started.
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    /** The fragment of this class (and this argument, when argKey is not null) among the activity's fragments and theirs. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls, String argKey, String argValue) {
        // Child fragment managers are searched too, as list fragments may sit inside pagers or
        // other fragments.
        T found = find(activity.getSupportFragmentManager(), cls, argKey, argValue);
        if (found == null) {
            throw new AssertionError("no " + cls.getSimpleName() + " " + argValue);
        }
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls, String argKey, String argValue) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && (argKey == null
                    || (f.getArguments() != null && argValue.equals(f.getArguments().getString(argKey))))) {
                // The first match wins, depth-first: a fragment before its children, in
                // FragmentManager order.
                return cls.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), cls, argKey, argValue);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The list (R.id.recyclerView) of a list fragment. */
    public static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    /** The rows (data items) a list holds now. */
    public static int rows(RecyclerView list) {
        // No adapter yet gives 0. This counts data items, not drawn views, so rows off screen
        // count too.
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row view at a position, bound and laid out. */
    public static View row(RecyclerView list, int position) {
        // A fixed 1080 by 1920 pass makes RecyclerView lay out its children, so holders exist;
        // rows below that height are not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        return holder.itemView;
    }
}
