/*
 * Turns the bank details stored in state into a view model. It shows the stored account number and
 * IFSC code beside their labels, passes the edit flag through, and picks the action label by
 * whether an account is stored.
 */
package in.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.view;

import app.bankdetails.current2.DalvoNexParams;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexStrings;

import app.bankdetails2.DalvoNexState;

import bankdetails3.DalvoNexVM;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import vmmapper.VMMapperWithStrings;

public final class DalvoNexVMMapper implements VMMapperWithStrings<DalvoNexParams, DalvoNexState, DalvoNexVM, DalvoNexStrings> {
    @Override
    @NotNull
    public DalvoNexVM map(@NotNull DalvoNexParams dalvoNexParams, @NotNull DalvoNexState dalvoNexState, @NotNull DalvoNexStrings dalvoNexStrings) {
        Intrinsics.checkNotNullParameter(dalvoNexParams, "params");
        Intrinsics.checkNotNullParameter(dalvoNexState, "state");
        Intrinsics.checkNotNullParameter(dalvoNexStrings, "strings");
        String bankAccount = dalvoNexState.getBankDetails().getBankAccount();
        String ifscCode = dalvoNexState.getBankDetails().getIfscCode();
        boolean editEnabled = dalvoNexState.getEditEnabled();
        String dalvoNex = dalvoNexStrings.getDalvoNex();
        // The action label is the edit text when an account number exists. It falls back to the
        // add text when the account is null or the edit string is itself null, so a null account
        // yields getAddDetails().
        String str = null;
        if (bankAccount != null) {
            str = dalvoNexStrings.getEditDetails();
        }
        if (str == null) {
            str = dalvoNexStrings.getAddDetails();
        }
        return new DalvoNexVM(dalvoNex, str, editEnabled, dalvoNexStrings.getAccountNumber(), bankAccount, dalvoNexStrings.getIfscCode(), ifscCode);
    }
}
