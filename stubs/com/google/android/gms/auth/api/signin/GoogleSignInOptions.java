// Stands in for Play services' GoogleSignInOptions.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions implements a4.b_2 {
}
