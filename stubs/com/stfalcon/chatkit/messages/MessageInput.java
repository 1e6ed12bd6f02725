// Stand-in for ChatKit's MessageInput (not served by any registry here): the view class the layouts name, with only
// the members this app calls. Like ChatKit's, it is a text field with a send button: the button hands the typed text
// to the InputListener, and the field is cleared when the listener accepts it (returns true). Blank text is not sent.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public class MessageInput extends RelativeLayout {
    /** Told of each message the user sends. */
    public interface InputListener {
        /** Whether the input was accepted (the field is then cleared). */
        boolean onSubmit(CharSequence input);
    }

    private EditText messageInput;
    private ImageButton messageSendButton;
    private InputListener inputListener;

    public MessageInput(Context context) {
        super(context);
        init(context);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's ChatKit attributes, such as the input hint, are ignored; the field and
        // button are built in code.
        init(context);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    private void init(Context context) {
        messageSendButton = new ImageButton(context);
        messageSendButton.setId(View.generateViewId());
        messageSendButton.setImageResource(android.R.drawable.ic_menu_send);
        messageSendButton.setContentDescription("Kirim");
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.addRule(ALIGN_PARENT_END);
        buttonParams.addRule(CENTER_VERTICAL);
        addView(messageSendButton, buttonParams);

        messageInput = new EditText(context);
        messageInput.setHint("Tulis pesan");
        LayoutParams inputParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        inputParams.addRule(START_OF, messageSendButton.getId());
        inputParams.addRule(CENTER_VERTICAL);
        addView(messageInput, inputParams);

        messageSendButton.setOnClickListener(v -> {
            CharSequence input = messageInput.getText();
            if (input == null || input.toString().trim().isEmpty()) return;
            if (inputListener != null && inputListener.onSubmit(input)) messageInput.setText("");
        });
    }
}
