package in.porter.kmputils.commons.ui.utility;

public final class CustomToast {
}
