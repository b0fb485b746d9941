/*
 * Replaces the system soft keyboard of an EditText with a custom Keyboard. The keyboard is loaded
 * from the layout's keyboard_xml resource and shown in a full-width PopupWindow at the bottom of
 * the Activity's decor view. Construction builds the keyboard, popup and listeners once and
 * suppresses the system keyboard. Attaching records the decor view that showPopup uses as its
 * anchor, and detaching clears it. A click or focus gain shows the popup; focus loss, detach, the
 * back key, the cancel key or a tap on the arrow area dismisses it. Key presses reach onKey, which
 * edits the text at the cursor.
 */
package com.github.zenreren.android.core.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.github.zenreren.android.core.R;

import java.lang.reflect.Method;

//定义输入工具
public class IdCardEditText extends AppCompatEditText implements
        KeyboardView.OnKeyboardActionListener, View.OnClickListener {

    //声明键对象
    private Keyboard keyboard;
    //声明键盘
    private KeyboardView keyboardView;
    //声明弹出框
    private PopupWindow popupWindow;
    //声明整个界面对象
    private View decorView;
    //点击后关闭键盘的区域
    private View arrowLayout;

    public IdCardEditText(Context context) {
        this(context, null);
    }

    //键盘真正显示前隐藏系统键盘
    private void hideSoftInput() {
        if (getWindowToken() != null) {
            //通过软键盘输入法管理器实现隐藏系统默认键盘的操作。
            InputMethodManager systemService = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            systemService.hideSoftInputFromWindow(getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //隐藏系统键盘
    private void hideSystemKeyboard() {
        // On API 10 and below the input type is cleared. Above that, the window keeps the soft
        // keyboard hidden and setShowSoftInputOnFocus(false) is called by reflection. That branch
        // casts the context to Activity, so any other Context throws ClassCastException, as
        // onAttachedToWindow also does.
        if (Build.VERSION.SDK_INT <= 10) {
            //旧版本系统通过清空输入类型禁用软键盘
            setInputType(InputType.TYPE_NULL);
        } else {
            //获取当前活动窗口
            Activity activity = (Activity) getContext();
            //设置窗口软键盘模式
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                //通过反射实现setShowSoftInputOnFocus的功能
                Class<EditText> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                //反射获取setShowSoftInputOnFocus方法
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                //关闭访问权限校验
                setShowSoftInputOnFocus.setAccessible(true);
                //调用方法并为其传入参数
                setShowSoftInputOnFocus.invoke(this, false);
            } catch (Exception e) {
                // If the reflective call fails the exception is only printed, and the window's
                // always-hidden soft input mode remains in effect.
                e.printStackTrace();
            }
        }
    }

    //显示自定义键盘
    private void showPopup() {
        // Only one show happens at a time. The popup is kept across detach, so it shows again
        // once the view is attached again.
        if (popupWindow != null && !popupWindow.isShowing()) {
            keyboardView.setKeyboard(keyboard);
            //定义键盘的弹出位置
            popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
        }
    }

    //视图附加到窗口时调用
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // showPopup anchors the popup to this view, so showing needs the view to be attached
        // first.
        decorView = ((Activity) getContext()).getWindow().getDecorView();
        hideSoftInput();
    }

    //单击事件，调用自定义键盘
    @Override
    public void onClick(View view) {
        requestFocus();
        // Gaining focus here also runs onFocusChanged, which may already show the popup; the
        // isShowing check in showPopup keeps the call below from showing it twice.
        requestFocusFromTouch();
        //隐藏系统键盘
        hideSoftInput();
        //调用显示自定义键盘方法
        showPopup();
    }

    //和onAttachedToWindow相反
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //调用关闭键盘方法
        dismissPopup();
        // The popup and keyboard stay for the next attach, which sets decorView again.
        decorView = null;
    }

    //处理焦点变化
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        if (!focused) {
            dismissPopup();
        } else {
            hideSoftInput();
            showPopup();
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    //键盘按下
    @Override
    public void onPress(int primaryCode) {

    }

    //键盘抬起
    @Override
    public void onRelease(int primaryCode) {

    }

    //处理键盘点击逻辑
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        Editable editable = getText();
        // Only the selection start is used, so with a range selected, deletion and insertion act
        // at its start and leave the selected text in place.
        int start = getSelectionStart();
        switch (primaryCode) {
            //键盘上点击删除
            case Keyboard.KEYCODE_DELETE:
                // Delete removes the one character before the cursor. With "123" and the cursor at
                // 2 it leaves "13"; at position 0 nothing changes.
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
                break;
            //键盘上点击清除
            case 9995:
                // The codes 9995, 9994 and 9996 must match the codes given to the clear, left and
                // right keys in the keyboard_xml layout.
                editable.clear();
                break;
            //键盘上点击隐藏
            case Keyboard.KEYCODE_CANCEL:
                dismissPopup();
                break;
            //键盘上点击左移
            case 9994:
                if (start > 0) {
                    setSelection(start - 1);
                }
                break;
            //键盘上点击右移
            case 9996:
                // Moving right stops at length(), the last valid cursor position, so the index
                // passed to setSelection stays in range.
                if (start < length()) {
                    setSelection(start + 1);
                }
                break;
            default:
                // Any other code is inserted as the character with that value, so a key with code
                // 88 types "X" at the cursor.
                editable.insert(start, Character.toString((char) primaryCode));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下返回按钮，关闭自定义键盘
        if (keyCode == KeyEvent.KEYCODE_BACK
                && popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return true;
        }
        // When the popup is not showing, back and all other keys take the normal EditText path.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onText(CharSequence charSequence) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    public IdCardEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //初始化键盘
    private void initKeyboard(Context context, AttributeSet attrs) {
        //获取自定义xml属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IdCardEditText);
        //未设置keyboard_xml属性时抛出异常
        if (!typedArray.hasValue(R.styleable.IdCardEditText_keyboard_xml)) {

            // Every constructor reaches this check, because the one- and two-argument constructors
            // chain into the three-argument one.
            throw new IllegalArgumentException(
                    "layout 文件没有设置keyboard_xml");
        }
        //keyboard_xml 为键盘布局xml的资源id
        int keyboardXmlId = typedArray.getResourceId(R.styleable.IdCardEditText_keyboard_xml, 0);

        keyboard = new Keyboard(context, keyboardXmlId);
        //获取键盘视图
        View keyboardLayout = LayoutInflater.from(context).inflate(R.layout.keyboard_view, null);
        // The layout is inflated without a parent and becomes visible only through the popup
        // created below.
        keyboardView = keyboardLayout.findViewById(R.id.keyboardView);
        //获取关闭键盘的区域
        arrowLayout = keyboardLayout.findViewById(R.id.arrowLayout);
        keyboardView.setKeyboard(keyboard);
        //关闭键盘显示时候的放大预览
        keyboardView.setPreviewEnabled(false);
        // Registering this view as the listener routes each key event to onKey and this class's
        // other callbacks.
        keyboardView.setOnKeyboardActionListener(this);
        // 弹出键盘的popup 窗口实例
        popupWindow = new PopupWindow(keyboardLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The TypedArray is recycled only after its resource id has been read, since it must not
        // be used once recycled.
        typedArray.recycle();
        //当前的editText添加单击事件
        setOnClickListener(this);
        arrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopup();
            }
        });
        //隐藏系统键盘
        hideSystemKeyboard();
    }

    public IdCardEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化键盘
        initKeyboard(context, attrs);
    }

    //关闭自定义键盘的方法
    private void dismissPopup() {
        // The isShowing check makes repeated calls harmless. Dismissal can come from focus loss,
        // detach, the cancel key and the arrow tap in any order.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

}
