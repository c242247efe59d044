/*
 * Rebuilds a GoogleSignInAccount from an Android Parcel for the Parcelable machinery.
 * createFromParcel takes a bound from SafeParcelReader.M, then loops while the parcel's data
 * position is below it, switching on the number u yields for each header from C and storing the
 * matching value in a local. After the loop it passes all twelve locals to the GoogleSignInAccount
 * constructor. newArray supplies typed arrays of the same class.
 */
package app.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.M(parcel);
        // A local whose case never matches keeps its default (0, null or 0L), and that default
        // goes to the constructor unchanged.
        int field1 = 0;
        String field2 = null;
        String field3 = null;
        String field4 = null;
        String field5 = null;
        Uri uri = null;
        String field7 = null;
        String field9 = null;
        ArrayList scopes = null;
        String field11 = null;
        String field12 = null;
        long field8 = 0;
        // Each pass relies on the call made in its case moving the data position forward; if none
        // did, this loop would not end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.C(parcel);
            // Numbers 1 to 12 each set one local; if a number repeats, the later value wins, so
            // two entries numbered 3 leave field3 holding the second string.
            switch (SafeParcelReader.u(header)) {
                case 1:
                    field1 = SafeParcelReader.E(parcel, header);
                    break;
                case 2:
                    field2 = SafeParcelReader.o(parcel, header);
                    break;
                case 3:
                    field3 = SafeParcelReader.o(parcel, header);
                    break;
                case 4:
                    field4 = SafeParcelReader.o(parcel, header);
                    break;
                case 5:
                    field5 = SafeParcelReader.o(parcel, header);
                    break;
                case 6:
                    // The result of n is cast to Uri, so a value of any other type throws
                    // ClassCastException.
                    uri = (Uri) SafeParcelReader.n(parcel, header, Uri.CREATOR);
                    break;
                case 7:
                    field7 = SafeParcelReader.o(parcel, header);
                    break;
                case 8:
                    // Entry 8 is the only long, read with H rather than o; it is declared after
                    // the other locals but still fills the eighth constructor slot.
                    field8 = SafeParcelReader.H(parcel, header);
                    break;
                case 9:
                    field9 = SafeParcelReader.o(parcel, header);
                    break;
                case 10:
                    // scopes is a raw ArrayList built with Scope.CREATOR and passed to the
                    // constructor as is.
                    scopes = SafeParcelReader.s(parcel, header, Scope.CREATOR);
                    break;
                case 11:
                    field11 = SafeParcelReader.o(parcel, header);
                    break;
                case 12:
                    field12 = SafeParcelReader.o(parcel, header);
                    break;
                // Any number outside 1 to 12 goes to L instead of a local, so it never reaches the
                // constructor.
                default:
                    SafeParcelReader.L(parcel, header);
                    break;
            }
        }
        SafeParcelReader.t(parcel, end);
        // Arguments follow entry numbers 1 through 12, not the order in which the locals are
        // declared; keep both in step when adding an entry.
        return new GoogleSignInAccount(field1, field2, field3, field4, field5, uri, field7, field8, field9, scopes,
            field11, field12);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a GoogleSignInAccount array of the given length filled with nulls; a negative
        // size throws NegativeArraySizeException.
        return new GoogleSignInAccount[size];
    }
}
