package com.handmark.pulltorefresh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.internal.FooterLoadingLayout;
import com.handmark.pulltorefresh.library.internal.HeaderLoadingLayout;

/**
 * Holds a scrollable view between a header and a footer that are hidden above and below it. Pulling
 * the view past its start (or end) reveals the header (or footer); releasing once the content size is
 * reached starts a refresh and tells the listener, and {@link #onRefreshComplete()} hides it again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/**
	 * The pulled distance is the finger's distance divided by this.
	 */
	static final float FRICTION = 2.0f;

	public enum Mode {
		DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

		boolean permitsPullFromStart() {
			return this == PULL_FROM_START || this == BOTH;
		}

		boolean permitsPullFromEnd() {
			return this == PULL_FROM_END || this == BOTH;
		}
	}

	enum State {
		RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
	}

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private final T refreshableView;
	private final HeaderLoadingLayout headerLayout;
	private final FooterLoadingLayout footerLayout;
	private final int touchSlop;

	private Mode mode = Mode.PULL_FROM_START;
	private Mode currentMode = Mode.PULL_FROM_START;
	private State state = State.RESET;
	private OnRefreshListener<T> onRefreshListener;
	private OnRefreshListener2<T> onRefreshListener2;

	private boolean beingDragged;
	private float initialY, lastY, lastX;
	private ValueAnimator scrollAnimator;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
		headerLayout = new HeaderLoadingLayout(context, a);
		footerLayout = new FooterLoadingLayout(context, a);
		a.recycle();

		refreshableView = createRefreshableView(context, attrs);
		addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		addView(footerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/**
	 * True when the view shows its first item, so a pull down reveals the header.
	 */
	protected abstract boolean isReadyForPullStart();

	/**
	 * True when the view shows its last item, so a pull up reveals the footer.
	 */
	protected abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final Mode getMode() {
		return mode;
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final boolean isRefreshing() {
		return state == State.REFRESHING;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		onRefreshListener = listener;
		onRefreshListener2 = null;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		onRefreshListener2 = listener;
		onRefreshListener = null;
	}

	/**
	 * Shows the refreshing header (the footer when only pulling from the end is allowed) as if the
	 * user had pulled; the caller loads the data itself, so the listener is not told.
	 */
	public final void setRefreshing() {
		if (isRefreshing()) {
			return;
		}
		currentMode = mode == Mode.PULL_FROM_END ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
		setState(State.REFRESHING);
	}

	/**
	 * Ends a refresh: the header or footer goes back to its pull state and out of sight.
	 */
	public final void onRefreshComplete() {
		if (isRefreshing()) {
			setState(State.RESET);
		}
	}

	/**
	 * The header and footer are each as tall as this view, so a pull can go as far as the finger can;
	 * the negative padding keeps them out of sight until the view is scrolled.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxPull = MeasureSpec.getSize(heightMeasureSpec);
		if (headerLayout.getLayoutParams().height != maxPull) {
			headerLayout.setHeight(maxPull);
			footerLayout.setHeight(maxPull);
			setPadding(getPaddingLeft(), -maxPull, getPaddingRight(), -maxPull);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (mode == Mode.DISABLED) {
			return false;
		}
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			beingDragged = false;
			return false;
		}
		if (action == MotionEvent.ACTION_DOWN) {
			startTouch(event);
		} else if (action == MotionEvent.ACTION_MOVE && !beingDragged) {
			startDragIfPulled(event);
		}
		return beingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mode == Mode.DISABLED) {
			return false;
		}
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				startTouch(event);
				return true;
			case MotionEvent.ACTION_MOVE:
				if (!beingDragged) {
					startDragIfPulled(event);
				}
				if (beingDragged) {
					lastY = event.getY();
					pullEvent();
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (beingDragged) {
					beingDragged = false;
					onRelease();
				}
				return true;
		}
		return false;
	}

	private void startTouch(MotionEvent event) {
		initialY = lastY = event.getY();
		lastX = event.getX();
		beingDragged = false;
	}

	/**
	 * A vertical move past the touch slop starts a pull when the view is at the matching end and the
	 * mode allows that direction. No new pull starts while refreshing.
	 */
	private void startDragIfPulled(MotionEvent event) {
		if (isRefreshing()) {
			return;
		}
		float dy = event.getY() - lastY;
		float dx = event.getX() - lastX;
		if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) {
			return;
		}
		if (dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
			currentMode = Mode.PULL_FROM_START;
		} else if (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
			currentMode = Mode.PULL_FROM_END;
		} else {
			return;
		}
		initialY = lastY = event.getY();
		beingDragged = true;
	}

	private ILoadingLayout currentLayout() {
		return currentMode == Mode.PULL_FROM_START ? headerLayout : footerLayout;
	}

	/**
	 * Scrolls by the pulled distance and moves between "pull" and "release" at the content size.
	 */
	private void pullEvent() {
		float distance = initialY - lastY;
		int scroll = currentMode == Mode.PULL_FROM_START
				? Math.round(Math.min(distance, 0) / FRICTION)
				: Math.round(Math.max(distance, 0) / FRICTION);
		int maxPull = headerLayout.getLayoutParams().height;
		scroll = Math.max(-maxPull, Math.min(maxPull, scroll));
		cancelScrollAnimation();
		scrollTo(0, scroll);

		ILoadingLayout layout = currentLayout();
		int itemDimension = layout.getContentSize();
		if (scroll != 0 && itemDimension > 0) {
			layout.onPull(Math.abs(scroll) / (float) itemDimension);
			if (itemDimension >= Math.abs(scroll)) {
				if (state != State.PULL_TO_REFRESH) {
					setState(State.PULL_TO_REFRESH);
				}
			} else if (state != State.RELEASE_TO_REFRESH) {
				setState(State.RELEASE_TO_REFRESH);
			}
		}
	}

	private void onRelease() {
		if (state == State.RELEASE_TO_REFRESH) {
			setState(State.REFRESHING);
			notifyRefresh();
		} else {
			setState(State.RESET);
		}
	}

	private void notifyRefresh() {
		if (onRefreshListener != null) {
			onRefreshListener.onRefresh(this);
		} else if (onRefreshListener2 != null) {
			if (currentMode == Mode.PULL_FROM_START) {
				onRefreshListener2.onPullDownToRefresh(this);
			} else {
				onRefreshListener2.onPullUpToRefresh(this);
			}
		}
	}

	private void setState(State state) {
		this.state = state;
		switch (state) {
			case RESET:
				headerLayout.reset();
				footerLayout.reset();
				smoothScrollTo(0);
				break;
			case PULL_TO_REFRESH:
				currentLayout().pullToRefresh();
				break;
			case RELEASE_TO_REFRESH:
				currentLayout().releaseToRefresh();
				break;
			case REFRESHING:
				currentLayout().refreshing();
				int size = currentLayout().getContentSize();
				smoothScrollTo(currentMode == Mode.PULL_FROM_START ? -size : size);
				break;
		}
	}

	private void smoothScrollTo(int y) {
		cancelScrollAnimation();
		scrollAnimator = ValueAnimator.ofInt(getScrollY(), y).setDuration(200);
		scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				scrollTo(0, (Integer) animation.getAnimatedValue());
			}
		});
		scrollAnimator.start();
	}

	private void cancelScrollAnimation() {
		if (scrollAnimator != null) {
			scrollAnimator.cancel();
		}
	}
}
