/*
 * Static helpers that style and size Android views. The capsule and rounded background setters all
 * funnel through the five-argument setCapsuleStrokeBackground into createGradientDrawable, which
 * turns color strings into a GradientDrawable. Helpers taking dp values convert through dpToPx,
 * which reads the shared static density. That density stays 1 until initDensity or
 * initDensityAndConvert reads the display metrics, so one of them must run first or dp sizes come
 * out unscaled. The compound-drawable helpers load resources and give them bounds of their minimum
 * size, because setCompoundDrawables lays out each drawable by its bounds, which start at zero.
 */
package app.common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bainuo.doctor.common.R;
import com.blankj.utilcode.util.Utils;

public class AppUtils2 {

    /**
     * Hex color strings in the form the color-string parameters below expect, so they pass
     * straight to Color.parseColor.
     */
    public static final String COLOR_BLUE = "#51AFF0";
    public static final String COLOR_ORANGE = "#FF723C";
    public static final String COLOR_LIGHT_GRAY = "#CCCCCC";
    public static final String COLOR_DARK_GRAY = "#434343";
    public static final String COLOR_WHITE = "#FFFFFF";

    /**
     * Pixels per dp, shared by every dp helper; for example, after initDensity on a density-3
     * screen, dpToPx(4) yields 12, but before it yields 4.
     */
    public static float density = 1;

    public interface AnimationEndCallback {
        void onAnimationEnd();
    }

    /**
     * Leaves the text visible but turns off cursor, focus and long-press, so the field can't be
     * typed into or show its selection menu; passing true restores all four.
     */
    public static void setEditTextEnabled(EditText editText, boolean enabled) {
        editText.setCursorVisible(enabled);// 设置输入框中的光标是否可见
        editText.setFocusable(enabled);// 是否可获得焦点
        editText.setFocusableInTouchMode(enabled);// 触摸时是否可获得焦点
        editText.setLongClickable(enabled);
    }


    /**
     * A null borderColorString leaves borderColor at 0, which is fully transparent, so the stroke
     * is invisible; any entry in colors that Color.parseColor rejects throws, since only the
     * border is null-checked.
     */
    public static void setGradientBackground(View view, int borderSize, int cornerSize, String borderColorString,
                                             String[] colors) {
        int borderColor = 0;
        if (borderColorString != null) {
            borderColor = Color.parseColor(borderColorString);
        }

        int[] colorValues = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            colorValues[i] = Color.parseColor(colors[i]);
        }

        GradientDrawable background = new GradientDrawable();
        background.setColors(colorValues);// 设置背景颜色

        background.setCornerRadius(cornerSize);// 设置圆角
        background.setStroke(borderSize, borderColor);// 设置边框
        // 设置颜色渐变的方向
        background.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        view.setBackground(background);

    }

    public static void setImageFromResource(ImageView imageView, Context context, int resId) {
        imageView.setImageDrawable(context.getResources().getDrawable(resId));
    }


    /**
     * 切换键盘显示和隐藏
     */
    public static void toggleKeyboard(final View view, boolean show) {

        if (show) {
            // Focus is requested first so that the keyboard opens for this view.
            view.requestFocus();
            final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        } else {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
            // Hiding goes by the window token, so it closes the keyboard for the whole window, not
            // just this view.
            imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    public static void setTopRoundedBackground(View v, int strokeWidth, float roundRadius, String color,
                                               String gradientColor) {

        GradientDrawable drawable = createGradientDrawable(strokeWidth, 0, color, gradientColor);
        // Corner radii come as x,y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the first four values round the two top corners.
        drawable.setCornerRadii(new float[]{roundRadius, roundRadius, roundRadius, roundRadius, 0, 0, 0, 0});

        // View.setBackground exists only from API 16, so below that the view keeps its old
        // background.
        if (Build.VERSION.SDK_INT >= 16) {
            v.setBackground(drawable);
        }
    }

    public static void setBottomRoundedBackground(View v, int strokeWidth, float roundRadius, String color,
                                                  String gradientColor) {

        GradientDrawable drawable = createGradientDrawable(strokeWidth, 0, color, gradientColor);

        // Same layout as the top variant, but the last four values round the bottom-right and
        // bottom-left corners.
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, roundRadius, roundRadius, roundRadius, roundRadius});

        if (Build.VERSION.SDK_INT >= 16) {
            v.setBackground(drawable);
        }
    }

    public static void setCircleBackground(View v) {
        // Uses the layout-param width in pixels as the corner radius, so the view needs an
        // explicit pixel width; a 100 px square gets radius 100, which GradientDrawable caps at
        // half the shorter side, 50, giving a circle.
        setCapsuleStrokeBackground(v, 0, getLayoutWidth(v), null, null);
    }

    public static void setCapsuleFillBackground(View v, String gradientColor) {

        // A radius of 1000 px exceeds half of most views' height, and GradientDrawable caps the
        // radius at half the shorter side, so the ends become full semicircles.
        setCapsuleStrokeBackground(v, 0, 1000, null, gradientColor);
    }

    public static void setCapsuleStrokeBackground(View v, int borderWidth, String color) {
        setCapsuleStrokeBackground(v, borderWidth, 1000, color, null);
    }

    public static void setCapsuleBackground(View v, int strokeWidth, String color, String gradientColor) {
        setCapsuleStrokeBackground(v, strokeWidth, 1000, color, gradientColor);
    }

    public static void setCapsuleStrokeBackgroundDp(View v, int borderWidthInDp, String color) {
        setCapsuleStrokeBackground(v, dpToPx(borderWidthInDp), color);
    }

    /**
     * The color argument does not affect the result: the whole string takes common_font_dark_black
     * from the application resources; null or empty input gives null, not an empty sequence.
     */
    public static CharSequence buildDarkSpannable(String str, int color) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }

        SpannableString spannable = new SpannableString(str);
        // INCLUSIVE_INCLUSIVE makes text later inserted at either end pick up the same color.
        spannable.setSpan(new ForegroundColorSpan(Utils.getApp().getResources().getColor(R.color.common_font_dark_black)), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    public static void setCompoundDrawablesResources(Context context, TextView textView, int left, int top, int right, int bottom) {
        // A resource id of 0 leaves that side empty, because getBoundedDrawable returns null for
        // it.
        textView.setCompoundDrawables(getBoundedDrawable(context, left), getBoundedDrawable(context, top), getBoundedDrawable(context, right), getBoundedDrawable(context, bottom));
    }


    public static void setHeight(View v, int height) {

        ViewGroup.LayoutParams params = v.getLayoutParams();
        // A view not yet attached to a layout has no params, so new ones are made with
        // MATCH_PARENT width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);

        } else {
            params.height = height;
        }

        v.setLayoutParams(params);
    }

    /**
     * 设置一个View的布局高度
     *
     * @param v      被设置布局高度的View
     * @param height 该View被设置的高度值，单位为dp
     */
    public static void setHeightDp(View v, float height) {
        // Unlike setHeight, this expects params to already exist, since it writes into them
        // directly.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = dpToPx(height);
        v.setLayoutParams(params);
    }

    public static void setMargins(View v, int left, int top, int right, int bottom) {
        // The cast requires the view's params to be margin params; any negative side is left
        // unchanged, so -1 means keep that margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();

        if (left >= 0) {
            layoutParams.leftMargin = left;
        }

        if (right >= 0) {
            layoutParams.rightMargin = right;
        }

        if (top >= 0) {
            layoutParams.topMargin = top;
        }

        if (bottom >= 0) {
            layoutParams.bottomMargin = bottom;
        }

        v.setLayoutParams(layoutParams);

    }

    public static void setMarginsDp(View v, int leftInDp, int topInDp, int rightInDp, int bottomInDp) {
        // A negative side stays negative, so setMargins keeps that margin.
        setMargins(v, leftInDp < 0 ? leftInDp : dpToPx(leftInDp), topInDp < 0 ? topInDp : dpToPx(topInDp),
                rightInDp < 0 ? rightInDp : dpToPx(rightInDp), bottomInDp < 0 ? bottomInDp : dpToPx(bottomInDp));
    }

    public static void setMarginsDpAlias(View v, int leftInDp, int topInDp, int rightInDp, int bottomInDp) {
        // Same as setMarginsDp, including the rule that negative sides are left as they are.
        setMarginsDp(v, leftInDp, topInDp, rightInDp, bottomInDp);
    }


    public static void setHeightInDp(View v, int heightInDp) {

        ViewGroup.LayoutParams params = v.getLayoutParams();
        // The int dp value goes through dpToPx like the float version; for example, 48 dp at
        // density 2.75 gives 132.5 truncated to 132 px.
        params.height = dpToPx(heightInDp);
        v.setLayoutParams(params);
    }

    public static void setPaddingDp(View v, int left, int top, int right, int bottom) {
        // All four sides are converted, so unlike the margin helpers a negative value is not
        // skipped.
        v.setPadding(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
    }

    public static void setSize(View v, int width, int height) {

        ViewGroup.LayoutParams params = v.getLayoutParams();

        // A negative width or height is skipped, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) can't
        // be set through this method.
        if (width >= 0) {
            params.width = width;
        }

        if (height >= 0) {
            params.height = height;
        }

        v.setLayoutParams(params);
    }

    public static void setSizeDp(View v, int width, int height) {

        ViewGroup.LayoutParams params = v.getLayoutParams();

        // Values are dp and converted only when non-negative, so -1 keeps the current dimension
        // rather than becoming a pixel size.
        if (width >= 0) {
            params.width = dpToPx(width);
        }

        if (height >= 0) {
            params.height = dpToPx(height);
        }

        v.setLayoutParams(params);
    }

    public static void setVisible(View v, boolean visible) {
        if (visible) {
            // Comparing first avoids a redundant setVisibility call; hiding uses GONE, so the view
            // also gives up its layout space.
            if (v.getVisibility() != View.VISIBLE) {
                v.setVisibility(View.VISIBLE);
            }
        } else {
            if (v.getVisibility() != View.GONE) {
                v.setVisibility(View.GONE);
            }
        }
    }

    public static void setWidth(View v, int width) {

        ViewGroup.LayoutParams params = v.getLayoutParams();
        // No negative check here, so MATCH_PARENT or WRAP_CONTENT can be passed as the width.
        params.width = width;
        v.setLayoutParams(params);
    }


    public static void animateVerticalSlide(final View view, boolean slideIn, final AnimationEndCallback callback) {

        // X stays put; Y is measured in the view's own height, so sliding in moves from one height
        // below to its place, and sliding out does the reverse.
        Animation slideAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, slideIn ? 1 : 0, TranslateAnimation.RELATIVE_TO_SELF, slideIn ? 0 : 1);
        slideAnim.setDuration(500);
        // fillAfter keeps the end position drawn once the 500 ms run finishes, so a slid-out view
        // stays off its place.
        slideAnim.setFillAfter(true);
        view.startAnimation(slideAnim);

        if (callback != null) {
            slideAnim.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Runs only on end, never on start or repeat.
                    callback.onAnimationEnd();
                }


            });
        }
    }

    public static void animateStaticTranslation(final View view, boolean slideIn) {
        // Start and end are equal on both axes: with slideIn the view is shifted by its own width
        // and height for the whole 400 ms and held there by fillAfter; without it the view stays
        // at its place.
        Animation slideAnim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, slideIn ? 1f : 0, TranslateAnimation.RELATIVE_TO_SELF, slideIn ? 1f : 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        slideAnim.setDuration(400);
        slideAnim.setFillAfter(true);
        view.startAnimation(slideAnim);
    }


    public static void addViewSafely(ViewGroup parent, View child) {
        // Returning when child is already in this parent avoids adding it twice.
        if (child == null || parent == null || child.getParent() == parent) {
            return;
        }
        // A view may have only one parent, so it is detached from any other parent before being
        // added here.
        removeFromParent(child);
        parent.addView(child);
    }

    /**
     * 判断输入框是否有内容{@link ToastUtils}
     */
    public static String getTextOrToast(TextView edTextView, String hint) {
        if (edTextView == null) {
            return null;
        }
        // Trimming means text made only of spaces counts as empty and triggers the hint toast.
        String content = edTextView.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {

            ToastUtils.show(hint);
            return null;
        }
        return content;
    }


    public static void animateHeight(final View view, final int from, final int to) {
        // Negative bounds are rejected, so MATCH_PARENT or WRAP_CONTENT heights can't be animated;
        // use pixel values.
        if (view == null || from < 0 || to < 0) {
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, to);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // Each frame writes the animated height back into the params, so the layout is
                // redone for every step until the animator's default duration ends.
                params.height = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        valueAnimator.start();
    }

    public static void hideCompoundDrawables(TextView textView) {
        // An empty drawable with zero bounds fills all four slots while taking no space.
        Drawable drawable = new BitmapDrawable();
        drawable.setBounds(0, 0, 0, 0);
        textView.setCompoundDrawables(drawable, drawable, drawable, drawable);
    }

    public static void hideLeftDrawable(TextView textView, Context context) {
        Drawable drawable = new BitmapDrawable();
        drawable.setBounds(0, 0, 0, 0);
        // Only the left slot gets the empty drawable; passing null clears any top, right or bottom
        // drawable too.
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void hideRightDrawable(Context context, TextView textView) {
        Drawable drawable = new BitmapDrawable();
        drawable.setBounds(0, 0, 0, 0);
        // The right slot gets the empty drawable and the other three are cleared, not kept.
        textView.setCompoundDrawables(null, null, drawable, null);
    }


    public static int dpToPx(float dpValue) {
        // Adding 0.5 rounds to the nearest pixel for positive values: 10 dp at density 1.5 gives
        // 15.5, stored as 15; a cast truncates toward zero, so -1 dp at density 2 gives -1.5,
        // which becomes -1.
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * 初始化，适应DP、PX转换
     *
     * @param context 上下文对象
     * @param dpValue dp值
     * @return dpValue转换后的px
     */
    public static int initDensityAndConvert(Context context, float dpValue) {
        // Same as initDensity, then converts one value at once, so callers can initialize and
        // convert in one call.
        density = context.getResources().getDisplayMetrics().density;
        return dpToPx(dpValue);

    }

    /**
     * 获取带大小范围的资源图片
     *
     * @param context 上下文对象
     * @param resId   图片资源id
     * @return 控制其大小对象
     */
    public static Drawable getBoundedDrawable(Context context, int resId) {
        // An id of 0 means no drawable for that slot, so null is returned without touching
        // resources.
        if (resId == 0) {
            return null;
        }

        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);

        if (drawable != null) {
            // Bounds are set to the drawable's minimum size because setCompoundDrawables uses the
            // bounds as given.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }

    public static GradientDrawable createGradientDrawable(int strokeWidth, int cornerSize, String color,
                                                          String gradientColor) {
        int borderColor = 0;
        // Empty or unparsable colors leave the value at 0, which is fully transparent, instead of
        // throwing.
        if (!TextUtils.isEmpty(color)) {
            try {
                borderColor = Color.parseColor(color);
            } catch (IllegalArgumentException e){

            }
        }
        int fill = 0;
        if (!TextUtils.isEmpty(gradientColor)){
            try {
                fill = Color.parseColor(gradientColor);
            } catch (IllegalArgumentException e){

            }
        }

        GradientDrawable drawable = new GradientDrawable();

        // The fill is a single solid color, so despite its name gradientColor never yields a
        // gradient here.
        drawable.setColor(fill);
        drawable.setCornerRadius(cornerSize);
        drawable.setStroke(strokeWidth, borderColor);

        return drawable;

    }


    /**
     * A null view yields an empty rect at the origin rather than null.
     */
    public static Rect getScreenRect(View view) {

        if (view == null) {
            return new Rect(0, 0, 0, 0);
        } else {
            int[] viewCoords = new int[2];

            view.getLocationOnScreen(viewCoords);

            // Coordinates are absolute on the screen, so they include the status bar and any
            // window offset; getWindowRect differs only in using window coordinates.
            return new Rect(viewCoords[0], viewCoords[1], viewCoords[0] + view.getWidth(), viewCoords[1]
                    + view.getHeight());
        }
    }

    public static Rect getWindowRect(View view) {

        if (view == null) {
            return new Rect(0, 0, 0, 0);
        } else {
            int[] viewCoords = new int[2];

            view.getLocationInWindow(viewCoords);

            return new Rect(viewCoords[0], viewCoords[1], viewCoords[0] + view.getWidth(), viewCoords[1]
                    + view.getHeight());
        }
    }


    public static int getLayoutHeight(View v) {

        // Returns the declared layout height, which can be MATCH_PARENT or WRAP_CONTENT rather
        // than a measured size.
        return v.getLayoutParams().height;
    }

    public static int getLayoutWidth(View v) {

        return v.getLayoutParams().width;
    }

    public static void initDensity(Context context) {
        density = context.getResources().getDisplayMetrics().density;

    }

    public static void removeFromParent(View child) {

        if (child != null) {
            // The parent is cast to ViewGroup, so a view whose parent is not a ViewGroup throws
            // here.
            ViewGroup parent = (ViewGroup) child.getParent();
            if (parent != null) {
                parent.removeView(child);
            }
        }
    }

    public static void setBackgroundResource(Context context, View v, int resId) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);
        // The loaded drawable is used directly, so resId must point to a real drawable resource.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        if (Build.VERSION.SDK_INT >= 16) {
            v.setBackground(drawable);
        }
    }


    public static void setRoundedStrokeDp(View v, int strokeWidth, int cornerSize, String strokeColor) {

        // Both the stroke width and the corner radius are taken in dp and converted before
        // building the drawable.
        setCapsuleStrokeBackground(v, dpToPx(strokeWidth), dpToPx(cornerSize), strokeColor, null);
    }

    public static void setRoundedBackground(View view, int cornerSize) {
        setCapsuleStrokeBackground(view, 0, cornerSize, null, null);
    }

    public static void setCapsuleStrokeBackground(View v, int strokeWidth, int cornerSize, String color, String gradientColor) {
        GradientDrawable drawable = createGradientDrawable(strokeWidth, cornerSize, color, gradientColor);
        // The drawable is built first; a null view just means nothing is set.
        if (v != null) {
            if (Build.VERSION.SDK_INT >= 16) {
                v.setBackground(drawable);
            }
        }
    }
    public static void setRoundedFillBackground(View view, int cornerSize, String color) {
        setCapsuleStrokeBackground(view, 0, cornerSize, null, color);
    }
    public static void setRoundedStrokeDpCopy(View v, int strokeWidthDp, int cornerSizeDp, String strokeColor) {
        int strokeWidth = dpToPx(strokeWidthDp);
        int cornerSize = dpToPx(cornerSizeDp);
        // Same result as setRoundedStrokeDp, with the dp conversion spelled out step by step.
        setCapsuleStrokeBackground(v, strokeWidth, cornerSize, strokeColor, null);
    }

    public static void setRoundedFillBackgroundDp(View view, int cornerSizeDp, String color) {
        int cornerSize = dpToPx(cornerSizeDp);
        setCapsuleStrokeBackground(view, 0, cornerSize, null, color);
    }
    public static void setLeftDrawableOrHide(TextView textView, Context context, int resId) {
        // An id of 0 falls back to hideLeftDrawable, which also clears the other three slots.
        if (resId != 0) {
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);

            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            textView.setCompoundDrawables(drawable, null, null, null);
        } else {

            hideLeftDrawable(textView, context);
        }
    }

    public static void setLeftDrawable(Context context, TextView textView, int resId) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // Only the left slot is set; passing null clears any existing top, right or bottom
        // drawable.
        textView.setCompoundDrawables(drawable, null, null, null);
    }


    public static void setRightDrawable(Context context, TextView textView, int resId) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // getCompoundDrawables returns left, top, right, bottom, so reading indexes 0, 1 and 3
        // keeps those slots while only the right one changes.
        Drawable left = textView.getCompoundDrawables()[0];
        Drawable top = textView.getCompoundDrawables()[1];
        Drawable bottom = textView.getCompoundDrawables()[3];
        textView.setCompoundDrawables(left, top, drawable, bottom);
    }

    public static void setTopDrawable(Context context, TextView textView, int resId) {
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), resId, null);

        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The old left, right and bottom are read before any setter runs, so the final call can
        // put them back beside the new top drawable.
        Drawable left = textView.getCompoundDrawables()[0];
        Drawable right = textView.getCompoundDrawables()[2];
        Drawable bottom = textView.getCompoundDrawables()[3];
        textView.setCompoundDrawables(null, drawable, null, null);
        textView.setCompoundDrawables(left, drawable, right, bottom);
    }


}
