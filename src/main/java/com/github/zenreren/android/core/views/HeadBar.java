/*
 * Builds a title bar from an inflated layout that holds a back area, a title and a row of menus.
 * Text and icon menus are created in code, take the caller's id, and route each click to one
 * OnMenuClickListener with that id. The text menu colour is kept in a field, so menus added later
 * pick up the latest colour.
 */
package com.github.zenreren.android.core.views;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.zenreren.android.core.R;

/**
 * 页面标题栏：左侧返回、中间标题、右侧文字或图标菜单
 */
public class HeadBar extends FrameLayout {

    /**
     * Receives the id given to addTextMenu or addIconMenu for the menu that was tapped.
     */
    public interface OnMenuClickListener {
        void onMenuClick(int id);
    }

    private final View backLayout;
    private final ImageView backImage;
    private final TextView titleText;
    private final LinearLayout menuContainer;
    /**
     * Null until setMenuClickListener, and taps are ignored meanwhile; it is read at click time,
     * so it can be set after the menus are added.
     */
    private OnMenuClickListener menuClickListener;
    /**
     * A colour resource id, not a colour value; it is resolved with ContextCompat each time a text
     * menu is created or recoloured.
     */
    @ColorRes
    private int textMenuColor = R.color.kf_text_dark;

    public HeadBar(Context context) {
        this(context, null);
    }

    public HeadBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this view as parent, so the lookups below find its children.
        inflate(context, R.layout.view_head_bar, this);
        backLayout = findViewById(R.id.layBack_lzy);
        backImage = findViewById(R.id.imgBack_lzy);
        titleText = findViewById(R.id.txtTitle_lzy);
        menuContainer = findViewById(R.id.layMenuContainer_lzy);
    }

    public void showImageBack() {
        backLayout.setVisibility(VISIBLE);
    }

    public void hideBack() {
        backLayout.setVisibility(GONE);
    }

    public void setNaviBackClickListener(OnClickListener listener) {
        backLayout.setOnClickListener(listener);
    }

    public void setBackIcon(@DrawableRes int icon) {
        backImage.setImageResource(icon);
    }

    public CharSequence getTitle() {
        return titleText.getText();
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    public void setTitleColor(@ColorRes int color) {
        titleText.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    /**
     * Colours the text menus already added and those added later.
     */
    public void setTextMenuColor(@ColorRes int color) {
        textMenuColor = color;
        // Only TextView children are recoloured, so icon menus keep their look.
        for (int i = 0; i < menuContainer.getChildCount(); i++) {
            View menu = menuContainer.getChildAt(i);
            if (menu instanceof TextView) {
                ((TextView) menu).setTextColor(ContextCompat.getColor(getContext(), color));
            }
        }
    }

    /**
     * Moves the content below a translucent status bar of the given height (px).
     */
    public void setTopPadding(int top) {
        // Replaces only the top padding, so calling it again does not add up.
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    public void addTextMenu(@StringRes int text, @IdRes int id) {
        TextView menu = new TextView(getContext());
        menu.setText(text);
        menu.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        menu.setTextColor(ContextCompat.getColor(getContext(), textMenuColor));
        menu.setGravity(Gravity.CENTER);
        addMenu(menu, id);
    }

    public void addIconMenu(@DrawableRes int icon, @IdRes int id) {
        ImageView menu = new ImageView(getContext());
        menu.setImageResource(icon);
        menu.setScaleType(ImageView.ScaleType.CENTER);
        addMenu(menu, id);
    }

    private void addMenu(View menu, int id) {
        // 12dp in pixels for the current density, e.g. 36px on a 3x screen.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        menu.setId(id);
        menu.setPadding(padding, 0, padding, 0);
        // Reports the view's id so the receiver can tell menus apart; two menus given the same id
        // cannot be told apart.
        menu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuClickListener != null) {
                    menuClickListener.onMenuClick(v.getId());
                }
            }
        });
        // Each menu is as wide as its content and as tall as the container, and menus sit in the
        // order they were added.
        menuContainer.addView(menu, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenuClickListener(OnMenuClickListener listener) {
        menuClickListener = listener;
    }
}
