/*
 * Pops up a text hint with a close icon; touching outside also dismisses it. The window height is
 * set to half the screen height at construction, and for long text the width is also set to 80% of
 * the screen.
 */
package com.ai.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ai.data.GlobalStore;
import com.ai.partybuild.R;

public class DialogHint extends Dialog {
    private Context context;
    private ImageView ivClose;
    private TextView tvHint;
    private String content;

    public DialogHint(Context context,String content) {
        super(context, R.style.CustomDialog1);
        this.context=context;
        this.content=content;
        // Height comes from GlobalStore.screenHeight, so a screenHeight of 1920 gives a 960 px
        // tall window.
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,(int)(GlobalStore.screenHeight*0.5));
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        initializeReference();
        // Over 270 characters, the width becomes 80% of screenWidth (1080 gives 864) and the
        // height is set to the same half height again.
        if(!TextUtils.isEmpty(content)&&content.length()>270){
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            p.height = (int) (GlobalStore.screenHeight * 0.5);
            p.width = (int) (GlobalStore.screenWidth * 0.8);
            dialogWindow.setAttributes(p);
        }
    }

    private void initializeReference() {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvHint= (TextView) findViewById(R.id.tv_hint);
        tvHint.setText(content);
        addListener();
    }

    private void addListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });
    }

}
