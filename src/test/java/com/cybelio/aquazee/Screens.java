package com.cybelio.aquazee;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cybelio.aquazee.activity.MainActivity;
import com.cybelio.aquazee.app.AppConstant;
import com.cybelio.aquazee.app.StyleSetting;
import com.cybelio.aquazee.model.StyleXML;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Test helpers for the screens: a fresh StyleSetting, taps, the shown fragment and list rows.
 */
public class Screens {
    /** Drops the StyleSetting singleton, so its cache is read again from this test's own files. */
    public static void resetStyleSetting() {
        try {
            Field instance = StyleSetting.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void saveStyle(AppConstant.SCREEN_NAME screen, AppConstant.STYLE_TYPE type) {
        StyleSetting.getInstance().saveStyle(new StyleXML(screen, type));
    }

    /** MainActivity opened on a section, as a main menu tile opens it. */
    public static MainActivity openMain(AppConstant.MENU_TYPE type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("menu-item-type", type);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps with the main looper idle around it: ButterKnife's click debounce is reset there. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment in R.id.container once pending transactions ran. */
    public static Fragment content(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Row `position` of a list (a RecyclerView or an UltimateRecyclerView), laid out first. */
    public static View row(View list, int position) {
        RecyclerView recyclerView = list instanceof UltimateRecyclerView ? ((UltimateRecyclerView) list).mRecyclerView : (RecyclerView) list;
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 2000);
        return recyclerView.getChildAt(position);
    }
}
