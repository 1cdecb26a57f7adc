// Stand-in for Firebase Authentication: the outcome of a sign-in.
package com.google.firebase.auth;

public class AuthResult {
    AuthResult() {
    }
}
