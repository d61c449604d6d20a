/*
 * Holds one appInBackground flag as use-case parameters; equality, hash code and string form all
 * depend only on that flag.
 */
package billing;

import billing.UseCaseParams;

public final class GetBillingConfigParams implements UseCaseParams {
    public final boolean appInBackground;

    public GetBillingConfigParams(boolean appInBackground) {
        this.appInBackground = appInBackground;
    }

    @Override
    public final boolean appInBackground() {
        return this.appInBackground;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof check admits only GetBillingConfigParams itself.
        if (!(obj instanceof GetBillingConfigParams)) {
            return false;
        }
        GetBillingConfigParams other = (GetBillingConfigParams) obj;
        return this.appInBackground == other.appInBackground;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.appInBackground);
    }

    @Override
    public final String toString() {
        // The string form uses the label GetBillingConfigUseCaseParams, not the class name,
        // followed by the flag and a closing parenthesis.
        return m2.r_2.q(new StringBuilder("GetBillingConfigUseCaseParams(appInBackground="), this.appInBackground, ')');
    }
}
