/*
 * Gives a NestedScrollView the accessibility behaviour of a ScrollView. Events carry the scroll
 * position and range. Node info offers backward and up unless the view is at the top, and forward
 * and down unless it is at the bottom. Those actions move by one visible page, clamped to
 * 0..scrollRange. Any other view type fails the casts.
 */
package view.compat;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import accessibility.AccessibilityRecordHelper;
import accessibility.NodeAction;
import accessibility.NodeInfo;
import viewutil.AccessibilityDelegateBase;

public final class ScrollViewAccessibilityHelper extends AccessibilityDelegateBase
{
	@Override
	public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event)
	{
		super.onInitializeAccessibilityEvent(view, event);
		NestedScrollView scrollView = (NestedScrollView)view;
		event.setClassName(ScrollView.class.getName());
		if (scrollView.getScrollRange() > 0) {}
		// The body runs once and returns; the event is scrollable only when the content exceeds
		// the view.
		for (boolean bool = scrollView.getScrollRange() > 0;; bool = false)
		{
			event.setScrollable(bool);
			event.setScrollX(scrollView.getScrollX());
			event.setScrollY(scrollView.getScrollY());
			AccessibilityRecordHelper.setMaxScrollX(event, scrollView.getScrollX());
			AccessibilityRecordHelper.setMaxScrollY(event, scrollView.getScrollRange());
			return;
		}
	}
	@Override
	public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo nodeInfo)
	{
		this.delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
		NestedScrollView scrollView = (NestedScrollView)view;
		nodeInfo.setClassName(ScrollView.class.getName());
		// A disabled view, or one whose content fits, gets no scrollable flag and no actions; e.g.
		// range 500 at scrollY 0 offers only forward and down, and at 500 only backward and up.
		if (scrollView.isEnabled())
		{
			int i = scrollView.getScrollRange();
			if (i > 0)
			{
				nodeInfo.info.setScrollable(true);
				if (scrollView.getScrollY() > 0)
				{
					nodeInfo.addAction(NodeAction.SCROLL_BACKWARD);
					nodeInfo.addAction(NodeAction.SCROLL_UP);
				}
				if (scrollView.getScrollY() < i)
				{
					nodeInfo.addAction(NodeAction.SCROLL_FORWARD);
					nodeInfo.addAction(NodeAction.SCROLL_DOWN);
				}
			}
		}
	}
	@Override
	public final boolean performAccessibilityAction(View view, int action, Bundle arguments)
	{
		if (super.performAccessibilityAction(view, action, arguments)) {
			return true;
		}
		NestedScrollView scrollView = (NestedScrollView)view;
		if (!scrollView.isEnabled()) {
			return false;
		}
		int i = scrollView.getHeight();
		Rect rect = new Rect();
		// A partly off-screen, untransformed view pages by its visible height rather than its full
		// height.
		if ((scrollView.getMatrix().isIdentity()) && (scrollView.getGlobalVisibleRect(rect))) {
			i = rect.height();
		}
		int j;
		// The first pair of action ids pages forward and the second backward; e.g. page height 800
		// with 20 px padding top and bottom gives 760, so from scrollY 100 with range 500, forward
		// targets 500 and backward targets 0.
		if ((action == 4096) || (action == 16908346))
		{
			j = i - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
			int k = Math.min(scrollView.getScrollY() + j, scrollView.getScrollRange());
			// When the target equals the current position, as at either end, false is returned.
			if (k != scrollView.getScrollY())
			{
				scrollView.u(true, 0 - scrollView.getScrollX(), 0 + (k - scrollView.getScrollY()));
				return true;
			}
		}
		else
		{
			if ((action == 8192) || (action == 16908344))
			{
				j = i - scrollView.getPaddingBottom() - scrollView.getPaddingTop();
				int k = Math.max(scrollView.getScrollY() - j, 0);
				if (k != scrollView.getScrollY())
				{
					scrollView.u(true, 0 - scrollView.getScrollX(), 0 + (k - scrollView.getScrollY()));
					return true;
				}
			}
			return false;
		}
		return false;
	}
}
