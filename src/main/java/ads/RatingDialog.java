/*
 * Builds the rating dialog from a layout, fills in the title and message, and wires the two
 * buttons.
 */
package ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.zhishangceshi.gaojingjian.R;

/**
 * Asks for a market rating: the positive button dismisses and calls the callback, the negative one
 * only dismisses. The caller sets the button texts from positiveText and negativeText.
 */
public class RatingDialog extends Dialog {
    /**
     * Only stored here: the constructor never writes positiveText or negativeText into the
     * buttons.
     */
    public String positiveText;
    /**
     * Never set by the constructor, so it stays null until the caller assigns it.
     */
    public String negativeText;
    /**
     * Optional: while it is null, the positive button only dismisses the dialog.
     */
    public RatingCallback callback;
    public final TextView positiveButton;
    public final TextView negativeButton;

    public RatingDialog(Context context, String title, String message, String positiveText) {
        super(context);
        this.positiveText = positiveText;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rating);
        ((TextView) findViewById(R.id.tvTitle)).setText(title);
        ((TextView) findViewById(R.id.tvMessage)).setText(message);
        positiveButton = findViewById(R.id.tvPositive);
        negativeButton = findViewById(R.id.tvNegative);
        positiveButton.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so a market page the callback
            // opens is not left underneath the dialog.
            dismiss();
            if (callback != null) callback.openMarketRating();
        });
        negativeButton.setOnClickListener(v -> dismiss());
    }
}
