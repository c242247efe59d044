/*
 * Rebuilds GoogleSignInOptions from an Android Parcel, reading entries up to the bound from
 * SafeParcelReader.M in the same loop-and-switch way as the account creator. Entries 4 to 6 are
 * booleans read with v, entry 3 is an Account, and entries 2 and 9 are raw lists of Scope objects
 * and extension parcelables. All ten values then go to the GoogleSignInOptions constructor in
 * entry-number order.
 */
package app.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        String field7 = null;
        ArrayList scopes = null;
        Account account = null;
        String field8 = null;
        String field10 = null;
        ArrayList extensions = null;
        // The three flags default to false and field1 to 0 when their entries are absent; the
        // reference locals stay null.
        boolean field4 = false;
        boolean field5 = false;
        boolean field6 = false;
        int field1 = 0;
        // Terminates only if each case's call moves the data position forward toward end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.u(header)) {
                case 1:
                    field1 = SafeParcelReader.E(parcel, header);
                    break;
                case 2:
                    scopes = SafeParcelReader.s(parcel, header, Scope.CREATOR);
                    break;
                case 3:
                    // The value from n is cast to Account, so any other type throws
                    // ClassCastException.
                    account = (Account) SafeParcelReader.n(parcel, header, Account.CREATOR);
                    break;
                case 4:
                    // Entries 4, 5 and 6 are the only booleans; a repeated number overwrites the
                    // earlier flag.
                    field4 = SafeParcelReader.v(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.v(parcel, header);
                    break;
                case 6:
                    field6 = SafeParcelReader.v(parcel, header);
                    break;
                case 7:
                    field7 = SafeParcelReader.o(parcel, header);
                    break;
                case 8:
                    field8 = SafeParcelReader.o(parcel, header);
                    break;
                case 9:
                    // extensions is built with the GoogleSignInOptionsExtensionParcelable creator
                    // and stays null when entry 9 is absent.
                    extensions = SafeParcelReader.s(parcel, header, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case 10:
                    field10 = SafeParcelReader.o(parcel, header);
                    break;
                // Numbers other than 1 to 10 go to L and leave every local as it was.
                default:
                    SafeParcelReader.L(parcel, header);
                    break;
            }
        }
        // Called once with the same end, after the loop and before the object is built.
        SafeParcelReader.t(parcel, end);
        // Argument order follows entry numbers 1 to 10, which differs from the declaration order
        // above.
        return new GoogleSignInOptions(field1, scopes, account, field4, field5, field6, field7, field8, extensions,
            field10);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns a GoogleSignInOptions array of length i filled with nulls.
        return new GoogleSignInOptions[i];
    }
}
