/*
 * A swipe-back listener that holds its Activity weakly, so the callback never keeps the Activity
 * reachable. makeTranslucent resets the orientation first. It then finds the Activity's options
 * and its nested translucent-conversion listener type by reflection and converts the window,
 * ignoring any failure. finishActivity closes the Activity with no transition unless it is gone or
 * already finishing, and scroll and release events are ignored.
 */
package dp.swipe.back;

import android.app.Activity;
import android.app.ActivityOptions;

import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import dp.sdk.internal.main.util.common.ActivityHelper;

public class SwipeBackCallback implements DPSwipeBackLayout.OnSwipeListener {

    public final WeakReference<Activity> activityRef;

    public SwipeBackCallback(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onSwipeScroll(int edgeFlag, float scrollPercent) {
    }

    @Override
    public void onSwipeRelease() {
    }

    @Override
    public void makeTranslucent(int edgeFlag) {
        Activity activity = activityRef.get();
        // Nothing happens once the Activity has been collected.
        if (activity != null) {
            // Failures are swallowed so the conversion below still runs.
            try {
                ActivityHelper.resetOrientation(activity);
            } catch (Throwable e) {
            }

            // Calls the hidden Activity.convertToTranslucent through reflection
            try {
                Method getOption = Activity.class.getDeclaredMethod("getActivityOptions");
                getOption.setAccessible(true);
                Object option = getOption.invoke(activity);

                Class<?>[] classes = Activity.class.getDeclaredClasses();
                Class<?> translucentConverListener = null;
                // Matches the nested listener class by a substring of its simple name; if several
                // match, the last one wins.
                for (Class<?> clazz : classes) {
                    if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                        translucentConverListener = clazz;
                    }
                }
                Method convertMethod = Activity.class.getDeclaredMethod("convertToTranslucent",
                        translucentConverListener,
                        ActivityOptions.class);
                convertMethod.setAccessible(true);
                // Passes a null listener together with the options read earlier.
                convertMethod.invoke(activity, null, option);
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void finishActivity() {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.finish();
        // Called right after finish so that no exit transition plays.
        activity.overridePendingTransition(0, 0);
    }
}
