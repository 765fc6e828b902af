/*
 * Builds and shows an alert dialog whose title, message and up to two buttons appear only if a
 * setter was called for them. Calls must follow a fixed order: construct, then create(), which
 * inflates the layout and makes the Dialog, then any setters, then show(). Setters used before
 * create() find null views or a null dialog. Each setter records a has-flag, and show() turns
 * those flags into visibility and button backgrounds. reset() hides everything and clears the
 * flags so the same builder can be filled again.
 */
package app.dialog2;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrovik.invoice.R;

import app.common.AppUtils2;

public class AlertDialogBuilder {
	
	private Context context;
	private Dialog dialog;
	private LinearLayout rootLayout;
	private TextView msgView;
	private TextView titleView;
	private Button positiveButton, negativeButton;
	private ImageView lineView;
	/**
	 * Used only for its width, which sizes the dialog in create().
	 */
	private Display display;
	/**
	 * Setters set these four flags, updateVisibility reads them at show time, and reset clears
	 * them.
	 */
	private boolean hasTitle = false;
	private boolean hasMsg = false;
	private boolean hasPositiveButton = false;
	private boolean hasNegativeButton = false;
	
	public AlertDialogBuilder(Context context){
        this.context = context;
        // 获取屏幕宽高
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }
	
	/**
	 * Marks the title as present and passes the resource id to AppUtils2.setTopDrawable for the
	 * title view; it does not set any title text.
	 */
	public AlertDialogBuilder setTitleRes(int id) {
        hasTitle = true;
        AppUtils2.setTopDrawable(context, titleView,id);
        return this;
    }
	
	public void show(){
		// Visibility is applied here rather than in the setters, so the last calls made before
		// show decide what appears.
		updateVisibility();
		dialog.show();
	}
	
	public AlertDialogBuilder create(){
		View view = LayoutInflater.from(context).inflate(R.layout.view_alert_dialog, null);
		rootLayout = view.findViewById(R.id.lLayout_bg);
		titleView = view.findViewById(R.id.txt_title);
		msgView = view.findViewById(R.id.txt_msg);
		negativeButton = view.findViewById(R.id.btn_neg);
		positiveButton = view.findViewById(R.id.btn_pos);
		lineView = view.findViewById(R.id.img_line);
		// Hides every part and clears the flags, so a fresh dialog starts with nothing visible.
		reset();
		dialog = new Dialog(context, R.style.AlertDialogStyle);
		dialog.setContentView(view);
		// The dialog panel gets 72% of the display width and wraps its content in height; on a
		// display 1080 pixels wide that is (int) 777.6 = 777 pixels.
		rootLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.72), FrameLayout.LayoutParams.WRAP_CONTENT));
		// Lets a long message scroll inside its view; setMsgWithLinks may later replace this with
		// link handling.
		msgView.setMovementMethod(ScrollingMovementMethod.getInstance());
		return this;
	}

	public void dismiss() {
		// Does nothing before create(), when no dialog exists yet.
		if(dialog != null) {
			dialog.dismiss();
		}
	}

    public TextView getMsgView(){
        return msgView;
    }

    public boolean isShowing(){
        if(dialog!=null){
            return dialog.isShowing();
        }
        return false;
    }

	public AlertDialogBuilder setNegativeButton(String text) {
		return setNegativeButtonColored(text, -1, null);
	}
	
	public AlertDialogBuilder setNegativeButtonColored(String text, int colorResId, View.OnClickListener listener) {
        hasNegativeButton = true;
        if ("".equals(text)) {
        	negativeButton.setText("");
        } else {
        	negativeButton.setText(text);
        }
        // -1 means no color was given; the default is gray for the negative button and blue for
        // the positive one.
        if (colorResId == -1) {
            colorResId = com.bainuo.live.api.R.color.common_font_gray;
        }
        negativeButton.setTextColor(ContextCompat.getColor(context, colorResId));
        // Each click runs the listener, if there is one, and then dismisses the dialog in every
        // case.
        negativeButton.setOnClickListener(view -> onNegativeClicked(listener, view));
        return this;
    }

	/**
	 * 设置点击某个按钮的事件，点击之后默认关闭dialog
	 * @param listener null时不监听，但仍关闭dialog
	 */
	public AlertDialogBuilder setNegativeButtonWithListener(String text,final View.OnClickListener listener){
		return setNegativeButtonColored(text, -1, listener);
	}

	
	public AlertDialogBuilder setCancelable(boolean cancel) {
        // Needs create() first, because dialog is null until then; the same holds for the other
        // dialog setters below.
        dialog.setCancelable(cancel);
        return this;
    }
	
	public AlertDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }
	
	private void onNegativeClicked(final View.OnClickListener listener,View view) {
        if (listener != null) {
            listener.onClick(view);
        }
        dismiss();
    }

	public AlertDialogBuilder setPositiveButton(String text) {
		return setPositiveButtonColored(text, -1, null);
	}
	
	public AlertDialogBuilder setPositiveButtonColored(String text, int colorResId, View.OnClickListener listener) {
        hasPositiveButton = true;
        if ("".equals(text)) {
        	positiveButton.setText("");
        } else {
        	positiveButton.setText(text);
        }
        if (colorResId == -1) {
            colorResId = com.bainuo.live.api.R.color.common_bg_blue;
        }
        positiveButton.setTextColor(ContextCompat.getColor(context, colorResId));
        positiveButton.setOnClickListener(view -> onPositiveClicked(listener,view));
        return this;
    }

	public AlertDialogBuilder setPositiveButtonWithListener(String text, final View.OnClickListener listener){
		return setPositiveButtonColored(text, -1, listener);
	}
	
	private void onPositiveClicked(final View.OnClickListener listener,View view) {
		if (listener != null) {
			listener.onClick(view);
		}
		dismiss();
	}
	
	private void dismissOnClick(View view) {
		dismiss();
	}
	
    private void updateVisibility() {
        // With neither a title nor a message, an empty title is still shown.
        if (!hasTitle && !hasMsg) {
        	titleView.setText("");
        	titleView.setVisibility(View.VISIBLE);
        }
        if (hasTitle) {
        	titleView.setVisibility(View.VISIBLE);
        }
        if (hasMsg) {
        	msgView.setVisibility(View.VISIBLE);
        }
        // With no button set, a blank positive button that only dismisses is shown, so a tap can
        // still close the dialog.
        if (!hasPositiveButton && !hasNegativeButton) {
        	positiveButton.setText("");
        	positiveButton.setVisibility(View.VISIBLE);
        	positiveButton.setBackgroundResource(R.drawable.alert_dialog_selector);
        	positiveButton.setOnClickListener(view -> dismissOnClick(view));
        }
        // With both buttons, the negative one gets the left background, the positive one gets the
        // right background, and the divider line is shown.
        if (hasPositiveButton && hasNegativeButton) {
        	positiveButton.setVisibility(View.VISIBLE);
        	positiveButton.setBackgroundResource(R.drawable.alert_dialog_right_selector);
        	negativeButton.setVisibility(View.VISIBLE);
        	negativeButton.setBackgroundResource(R.drawable.alert_dialog_left_selector);
        	lineView.setVisibility(View.VISIBLE);
        }
        if (hasPositiveButton && !hasNegativeButton) {
        	positiveButton.setVisibility(View.VISIBLE);
        	positiveButton.setBackgroundResource(R.drawable.alert_dialog_selector);
        }
        if (!hasPositiveButton && hasNegativeButton) {
        	negativeButton.setVisibility(View.VISIBLE);
        	negativeButton.setBackgroundResource(R.drawable.alert_dialog_selector);
        }
    }
    
    public AlertDialogBuilder reset() {
        // rootLayout is null before create(), so only the flags are cleared then; texts, colors
        // and listeners stay as they were.
        if (rootLayout != null) {
        	titleView.setVisibility(View.GONE);
        	msgView.setVisibility(View.GONE);
        	negativeButton.setVisibility(View.GONE);
        	positiveButton.setVisibility(View.GONE);
        	lineView.setVisibility(View.GONE);
        }
        hasTitle = false;
        hasMsg = false;
        hasPositiveButton = false;
        hasNegativeButton = false;
        return this;
    }
    
    public AlertDialogBuilder setMsgWithLinks(CharSequence msg) {
        hasMsg = true;
        if (TextUtils.isEmpty(msg)) {
        	msgView.setText("");
        } else {
        	// Replaces the scrolling movement method set in create() with link handling and aligns
        	// the text to the start; an empty message keeps the old method.
        	msgView.setMovementMethod(LinkMovementMethod.getInstance());
        	msgView.setText(msg);
        	msgView.setGravity(Gravity.START);
        	
        }
        return this;
    }
    
    public AlertDialogBuilder setMsg(String msg) {
        hasMsg = true;
        if (TextUtils.isEmpty(msg)) {
        	msgView.setText("");
        } else {
        	msgView.setText(msg);
        }
        return this;
    }
	
    public AlertDialogBuilder setOnDismissListener(final DialogInterface.OnDismissListener listener) {
		// Wraps the listener so that a null one is skipped instead of called.
		dialog.setOnDismissListener(dialog -> {
			if (listener != null) {
				listener.onDismiss(dialog);
			}
		});
		return this;
    }

	public void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
		dialog.setOnKeyListener(onKeyListener);
	}

	public AlertDialogBuilder setTitle(String title) {
        hasTitle = true;
        if (TextUtils.isEmpty(title)) {
        	// An empty or null title falls back to the default caption.
        	titleView.setText("提示");
        } else {
        	titleView.setText(title);
        }
        return this;
    }
}
