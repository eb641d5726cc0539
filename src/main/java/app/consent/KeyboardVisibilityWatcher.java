package app.consent;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

/**
 * 키보드의 표출 상태를 반환하는 리스너를 등록하고,
 * 리스너를 해제하는 클래스
 *
 */
public final class KeyboardVisibilityWatcher implements ViewTreeObserver.OnGlobalLayoutListener, LifecycleEventObserver {
    /**
     * 상태 변화를 관찰 할 리스너들
     */
    public static final HashMap<KeyboardVisibilityListener, KeyboardVisibilityWatcher> watchers
            = new HashMap<KeyboardVisibilityListener, KeyboardVisibilityWatcher>();
    /**
     *  안드로이드 디바이스 해상도별 "dp" 값 계산을 위한 배율 값
     */
    public final float density;
    /**
     * 컨텐츠 영역의 루트 뷰.
     */
    public final View rootView;
    /**
     * Set to null when this watcher is replaced, which silences any layout callback still in
     * flight.
     */
    public KeyboardVisibilityListener listener;
    /**
     * Null until the first layout pass, so the first pass always reports its state.
     */
    public Boolean lastVisible = null;

    /**
     * 키보드 표출 상태 관찰자를 생성하고 watchers 맵에 등록하는 정적 매소드.
     *
     * @param activity 안드로이드 앱의 액티비티
     * @param listener 키보드 표출 상태 변화를 반환받는 리스너
     */
    public static void attach(AppCompatActivity activity, KeyboardVisibilityListener listener) {
        // Each listener has at most one watcher. The old one is detached from its root view first,
        // or the listener would get every change twice.
        if (watchers.containsKey(listener)) {
            KeyboardVisibilityWatcher watcher = watchers.get(listener);
            watcher.listener = null;
            watcher.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
            watchers.remove(listener);
        }

        watchers.put(listener, new KeyboardVisibilityWatcher(activity, listener));
    }

    /**
     * 레이아웃 리스너를 등록한다.
     *
     * @param activity 안드로이드 액티비티
     * @param listener 키보드 표출 상태를 받을 리스너
     */
    public KeyboardVisibilityWatcher(AppCompatActivity activity, KeyboardVisibilityListener listener) {
        this.listener = listener;

        // The first child of the content frame. This throws if no content view has been added yet.
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        this.rootView = root.getChildAt(0);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        activity.getLifecycle().addObserver(this);

        this.density = activity.getResources().getDisplayMetrics().density;
    }

    /**
     * 루트 뷰 높이와 화면에 보이는 영역 높이의 차이로 키보드 표출 변경 이벤트를 수신하는 메서드
     * 차이가 200dp 를 넘으면 키보드가 열린 것으로 판단한다.
     */
    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();

        rootView.getWindowVisibleDisplayFrame(r);
        // Example: at density 2.75, a 2400px root over an 1800px visible frame leaves 600px, about
        // 218dp, which counts as open.
        int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
        boolean isVisible = (heightDiff / density) > 200;
        if (listener != null && (lastVisible == null || isVisible != lastVisible)) {
            lastVisible = isVisible;
            listener.onVisibilityChanged(isVisible);
        }
    }

    /**
     * Once the activity is destroyed, the layout listener and the map entry are released, so the
     * map keeps no destroyed activity.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            watchers.remove(listener);
        }
    }
}
