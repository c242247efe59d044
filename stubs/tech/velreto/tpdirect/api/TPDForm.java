// Stand-in for the TapPay-style payment SDK part tech.velreto.tpdirect (not served on Maven Central): only the members
// this app calls. It is a billing service stand-in: no payment server is contacted, and every get-prime request is
// DECLINED unless a test itself switches approvals on (HttpPostTask.setApproveForTests).
package tech.velreto.tpdirect.api;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/** The card entry form: card number, expiry (MM/YY) and CCV fields. */
public class TPDForm extends LinearLayout {
    public TPDForm(Context context) {
        this(context, null);
    }

    public TPDForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        addView(field(context, "Card number", 19));
        LinearLayout row = new LinearLayout(context);
        row.addView(field(context, "MM/YY", 5), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(field(context, "CCV", 4), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(row);
    }

    private static EditText field(Context context, String hint, int maxLength) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(InputType.TYPE_CLASS_NUMBER);
        field.setFilters(new android.text.InputFilter[]{new android.text.InputFilter.LengthFilter(maxLength)});
        return field;
    }
}
