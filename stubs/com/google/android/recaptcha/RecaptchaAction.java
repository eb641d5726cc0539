// Stand-in for reCAPTCHA Enterprise's RecaptchaAction (not served): only passed along as the
// action a token would be asked for.
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
