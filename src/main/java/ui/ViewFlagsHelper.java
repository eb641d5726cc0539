/*
 * Groups several small behaviours, selected either by the type code or by static helpers. These
 * are a name match that also accepts one outer pair of parentheses, an ad overlay launcher, a
 * factory and a value provider keyed by type, pass-through text input hooks, and a reflective
 * writer for a View's mViewFlags field. The type code is set once in the constructor, and only
 * a(Class) and get() read it. The reflective Field is looked up on the first setViewFlags call and
 * cached in static fields that all instances share.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.KeyListener;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.fragment.app.m0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.l0_2;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzdfd;

import java.lang.reflect.Field;
import java.util.Objects;

import adclient.AdClickListener;
import adcore.AppContainer;
import adlaunch.AdLauncher;
import adoverlay.LaunchListener;
import adoverlay.LauncherIntentInfo;
import adutil.IntentLauncher;
import provider.ValueProvider;
import store.StoreConfig;
import text.StringUtils;
import values.IntValue;
import viewmodels.BasicViewModel;

public class ViewFlagsHelper implements ValueProvider, l0_2 {
  /**
   * Stays null when the lookup failed; setViewFlags then leaves views unchanged.
   */
  public static Field viewFlagsField;
  public static boolean viewFlagsFieldFetched;
  public final int type;

    public ViewFlagsHelper(int type) {
        this.type = type;
    }

  /**
   * Returns true when current equals name, or when current is exactly one balanced outer pair of
   * parentheses whose trimmed contents equal name. E.g. '( x )' matches 'x', '(a)(b)' fails
   * because the depth falls to 0 before the last character, and 'x(y)' fails on its first
   * character. current must be non-null unless name is null too.
   */
  public static boolean matchesParenthesizedValue(String current, String name) {
      if (Objects.equals(current, name)) {
          return true;
      }
      // True only when the whole value is wrapped in one balanced pair of parentheses.
      boolean surrounded = false;
      if (current.length() != 0) {
          int level = 0;
          int idx = 0;
          while (true) {
              if (idx >= current.length()) {
                  // Ending at depth 0 means the parentheses balance; '((a)' ends at depth 1 and
                  // fails.
                  surrounded = level == 0;
                  break;
              }
              char ch = current.charAt(idx);
              if (idx == 0 && ch != '(') {
                  break;
              } else if (ch == '(') {
                  level++;
              } else if (ch == ')') {
                  level--;
                  // A closing parenthesis that returns the depth to 0 before the final character
                  // means the first pair closes early, so the value is not wrapped as a whole.
                  if (level == 0 && idx != current.length() - 1) {
                      break;
                  }
              }
              idx++;
          }
      }
        if (!surrounded) {
            return false;
        }
        // Drops the outer pair and compares the trimmed inside with name; '()' leaves an empty
        // inside.
        String substring = current.substring(1, current.length() - 1);
        return Objects.equals(StringUtils.trim(substring).toString(), name);
    }

    /**
     * Takes one of two routes. When parcel.o is 4 and parcel.c is null, it calls the listeners
     * read from parcel.b and parcel.y if they are present, then hands the launcher intent info to
     * AdLauncher.launch. In every other case it packs the parcel into an explicit intent for
     * AdActivity and starts it through IntentLauncher.
     */
    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel parcel, boolean shouldCallOnOverlayOpened) {
        if (parcel.o == 4 && parcel.c == null) {
            AdClickListener clickListener = parcel.b;
            if (clickListener != null) {
                clickListener.onAdClicked();
            }
            zzdfd eventListener = parcel.y;
            if (eventListener != null) {
                eventListener.zzbK();
            }
            Activity activity = parcel.d.zzi();
            LauncherIntentInfo intentInfo = parcel.a;
            // The activity from parcel.d is used only when intentInfo exists, asks for an activity
            // context, and zzi() returned non-null; a null intentInfo always falls back to
            // context.
            Context launchContext = intentInfo != null && intentInfo.useActivityContext && activity != null ? activity : context;
            AdLauncher adLauncher = AppContainer.instance.adLauncher;
            LaunchListener launchListener = intentInfo != null ? intentInfo.launchListener : null;
            AdLauncher.launch(launchContext, intentInfo, parcel.m, launchListener);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.q.zzd);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel is nested inside a one-entry Bundle, and that Bundle is stored in the intent
        // under the same key.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Only a context that is not an Activity gets the extra launch flag; an Activity context
        // starts the intent without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }
        IntentLauncher intentLauncher = AppContainer.instance.intentLauncher;
        IntentLauncher.startActivity(context, intent);
    }

  /**
   * Type 0 builds an m0_2 with argument true, and every other type a BasicViewModel; the requested
   * class plays no part in the choice.
   */
  @Override public k0_2 a(Class aClass) {
    switch (type) {
      case 0:
        return new m0_2(true);
      default:
        return new BasicViewModel();
    }
  }

    @Override
    public Object get() {
        // Type 24 gives a fixed event name string, type 25 gives the shared
        // StoreConfig.defaultConfig, and any other type gives a new IntValue(0).
        switch (type) {
            case 24:
                return "com.google.android.datatransport.events";
            case 25:
                {
                    StoreConfig defaultConfig = StoreConfig.defaultConfig;
                    // Throws here while the default config has not been set, instead of returning
                    // null.
                    if (defaultConfig == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return defaultConfig;
                }
            default:
                return new IntValue(0);
        }
    }

    /**
     * The text input hooks change nothing: listeners and input connections come back unchanged,
     * spannables are never ignored, and the change callbacks do nothing.
     */
    public KeyListener wrapKeyListener(KeyListener listener) {
        return listener;
    }

    public boolean shouldIgnoreSpannable(Spannable text) {
        return false;
    }

    public InputConnection wrapInputConnection(InputConnection ic, EditorInfo editorInfo) {
        return ic;
    }

    public void onKeyboardChanged(boolean show) {}

    public void onEnabledChanged(boolean enabled) {}

    public void onSpansChanged(boolean changed) {}

  /**
   * The first call looks up View's private mViewFlags field; later calls reuse the cached result.
   */
  public void setViewFlags(View view, int flag) {
    if (!viewFlagsFieldFetched) {
      try {
        viewFlagsField = View.class.getDeclaredField("mViewFlags");
        viewFlagsField.setAccessible(true);
      } catch (NoSuchFieldException e) {
        Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
      }
      // Set even after a failed lookup, so the reflection is tried at most once.
      viewFlagsFieldFetched = true;
    }
    if (viewFlagsField != null) {
      try {
        int oldFlags = viewFlagsField.getInt(view);
        // Clear the bits of mask 12, then merge in the given flags.
        int newFlags = (oldFlags & ~(12)) | flag;
        // If reflection throws IllegalAccessException, the view's flags stay as they were.
        viewFlagsField.setInt(view, newFlags);
      } catch (IllegalAccessException e) {
      }
    }
  }
}
