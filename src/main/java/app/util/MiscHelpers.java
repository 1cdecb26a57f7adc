/*
 * Collects unrelated static helpers and interface implementations: Guava future composition and
 * blocking reads, XOR and concatenation of byte arrays and ByteBuffers, null and state checks, a
 * JSON POST over HttpURLConnection that reports through a callback, a layout step that binds a
 * widget's anchors to its container, and fixed tables of attribute ids and bitrates. The class
 * also implements several single-method interfaces, so one of its stateless instances can serve as
 * a future callback, a codec scorer, a constructor supplier or a component factory, depending on
 * the interface it is called through. The future helpers share one pattern: build a wrapping
 * future, register it as a listener on the input, and return it at once, before the input
 * completes.
 */
package app.util;

import androidx.lifecycle.f0_2;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ExecutionError;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.UncheckedExecutionException;
import com.google.common.util.concurrent.Uninterruptibles;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import e4.dc;
import e4.eb;
import e4.ec;
import e4.fc;
import e4.ic;
import e4.nc;

import f4.ca;

import j4.t2_2;
import j4.v2_2;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import k6.y;

import z2.c1_2;

import z3.ah0;
import z3.bi0;
import z3.do1;
import z3.eo1;
import z3.gf2;
import z3.gq1;
import z3.iq1;
import z3.nl2;
import z3.oa1;
import z3.r90;
import z3.rl2;
import z3.sd2;
import z3.sf2;
import z3.tf2;
import z3.tp1;
import z3.wd;
import z3.wo1;
import z3.wp0;
import z3.x70;
import z3.xo1;

/**
 * Every instance is stateless because the class declares no instance fields, so the overridden
 * interface methods behave the same on any instance; which of them runs depends only on the
 * interface type the caller holds.
 */
public class MiscHelpers implements k6.e_2, t2_2, FutureCallback,
        sd2, bi0, q2.m_2, sf2, nl2 {

    /**
     * These instances differ only in identity; all share the same stateless behavior, so the
     * choice among them matters only where identity is compared.
     */
    public static final MiscHelpers helperInstanceU = new MiscHelpers();
    public static final MiscHelpers helperInstanceY = new MiscHelpers();
    /**
     * Built once at class load with fixed constructor arguments and shared by every reader of
     * these static fields.
     */
    public static final x70 defaultCallbackA = new x70(0);
    public static final MiscHelpers helperInstanceB = new MiscHelpers();
    public static final wd defaultCallbackC = new wd(2);
    public static final wp0 defaultCallbackD = new wp0(0);
    public static final MiscHelpers helperInstanceE = new MiscHelpers();
    public static final r90 defaultCallbackF = new r90(5);
    /**
     * Attribute ids kept in a fixed order. When an array like this is passed to
     * obtainStyledAttributes, each value is read back by its position in the array, so inserting,
     * removing or reordering an entry shifts the index of every later entry.
     */
    public static final int[] lottieAttrs = {
            io.video.R.attr.lottie_autoPlay,
            io.video.R.attr.lottie_cacheComposition,
            io.video.R.attr.lottie_colorFilter,
            io.video.R.attr.lottie_enableMergePathsForKitKatAndAbove,
            io.video.R.attr.lottie_fallbackRes,
            io.video.R.attr.lottie_fileName,
            io.video.R.attr.lottie_imageAssetsFolder,
            io.video.R.attr.lottie_loop,
            io.video.R.attr.lottie_progress,
            io.video.R.attr.lottie_rawRes,
            io.video.R.attr.lottie_renderMode,
            io.video.R.attr.lottie_repeatCount,
            io.video.R.attr.lottie_repeatMode,
            io.video.R.attr.lottie_scale,
            io.video.R.attr.lottie_speed,
            io.video.R.attr.lottie_url
    };
    public static final MiscHelpers helperInstanceG = new MiscHelpers();
    public static final MiscHelpers helperInstanceH = new MiscHelpers();
    public static final int[] actionBarAttrs = {
            io.video.R.attr.background,
            io.video.R.attr.backgroundSplit,
            io.video.R.attr.backgroundStacked,
            io.video.R.attr.contentInsetEnd,
            io.video.R.attr.contentInsetEndWithActions,
            io.video.R.attr.contentInsetLeft,
            io.video.R.attr.contentInsetRight,
            io.video.R.attr.contentInsetStart,
            io.video.R.attr.contentInsetStartWithNavigation,
            io.video.R.attr.customNavigationLayout,
            io.video.R.attr.displayOptions,
            io.video.R.attr.divider,
            io.video.R.attr.elevation,
            io.video.R.attr.height,
            io.video.R.attr.hideOnContentScroll,
            io.video.R.attr.homeAsUpIndicator,
            io.video.R.attr.homeLayout,
            io.video.R.attr.icon,
            io.video.R.attr.indeterminateProgressStyle,
            io.video.R.attr.itemPadding,
            io.video.R.attr.logo,
            io.video.R.attr.navigationMode,
            io.video.R.attr.popupTheme,
            io.video.R.attr.progressBarPadding,
            io.video.R.attr.progressBarStyle,
            io.video.R.attr.subtitle,
            io.video.R.attr.subtitleTextStyle,
            io.video.R.attr.title,
            io.video.R.attr.titleTextStyle
    };
    /**
     * A one-element array, so its single attribute is always read at index 0.
     */
    public static final int[] frameLayoutAttrs = {android.R.attr.layout_gravity};
    public static final int[] minWidthAttrs = {android.R.attr.minWidth};
    public static final int[] toolbarAttrs = {
            io.video.R.attr.background,
            io.video.R.attr.backgroundSplit,
            io.video.R.attr.closeItemLayout,
            io.video.R.attr.height,
            io.video.R.attr.subtitleTextStyle,
            io.video.R.attr.titleTextStyle
    };
    public static final int[] alertDialogAttrs = {
            android.R.attr.layout,
            io.video.R.attr.buttonIconDimen,
            io.video.R.attr.buttonPanelSideLayout,
            io.video.R.attr.listItemLayout,
            io.video.R.attr.listLayout,
            io.video.R.attr.multiChoiceItemLayout,
            io.video.R.attr.showTitle,
            io.video.R.attr.singleChoiceItemLayout
    };
    public static final int[] imageViewAttrs = {
            android.R.attr.src,
            io.video.R.attr.srcCompat,
            io.video.R.attr.tint,
            io.video.R.attr.tintMode
    };
    public static final int[] seekBarAttrs = {
            android.R.attr.thumb,
            io.video.R.attr.tickMark,
            io.video.R.attr.tickMarkTint,
            io.video.R.attr.tickMarkTintMode
    };
    public static final int[] textViewBaseAttrs = {
            android.R.attr.textAppearance,
            android.R.attr.drawableTop,
            android.R.attr.drawableBottom,
            android.R.attr.drawableLeft,
            android.R.attr.drawableRight,
            android.R.attr.drawableStart,
            android.R.attr.drawableEnd
    };
    public static final int[] textViewCompatAttrs = {
            android.R.attr.textAppearance,
            io.video.R.attr.autoSizeMaxTextSize,
            io.video.R.attr.autoSizeMinTextSize,
            io.video.R.attr.autoSizePresetSizes,
            io.video.R.attr.autoSizeStepGranularity,
            io.video.R.attr.autoSizeTextType,
            io.video.R.attr.drawableBottomCompat,
            io.video.R.attr.drawableEndCompat,
            io.video.R.attr.drawableLeftCompat,
            io.video.R.attr.drawableRightCompat,
            io.video.R.attr.drawableStartCompat,
            io.video.R.attr.drawableTint,
            io.video.R.attr.drawableTintMode,
            io.video.R.attr.drawableTopCompat,
            io.video.R.attr.emojiCompatEnabled,
            io.video.R.attr.firstBaselineToTopHeight,
            io.video.R.attr.fontFamily,
            io.video.R.attr.fontVariationSettings,
            io.video.R.attr.lastBaselineToBottomHeight,
            io.video.R.attr.lineHeight,
            io.video.R.attr.textAllCaps,
            io.video.R.attr.textLocale
    };
    /**
     * The positional rule of the other attribute arrays applies here too; with this many entries,
     * adding or removing one near the top moves the index of every attribute after it.
     */
    public static final int[] themeAttrs = {
            android.R.attr.windowIsFloating,
            android.R.attr.windowAnimationStyle,
            io.video.R.attr.actionBarDivider,
            io.video.R.attr.actionBarItemBackground,
            io.video.R.attr.actionBarPopupTheme,
            io.video.R.attr.actionBarSize,
            io.video.R.attr.actionBarSplitStyle,
            io.video.R.attr.actionBarStyle,
            io.video.R.attr.actionBarTabBarStyle,
            io.video.R.attr.actionBarTabStyle,
            io.video.R.attr.actionBarTabTextStyle,
            io.video.R.attr.actionBarTheme,
            io.video.R.attr.actionBarWidgetTheme,
            io.video.R.attr.actionButtonStyle,
            io.video.R.attr.actionDropDownStyle,
            io.video.R.attr.actionMenuTextAppearance,
            io.video.R.attr.actionMenuTextColor,
            io.video.R.attr.actionModeBackground,
            io.video.R.attr.actionModeCloseButtonStyle,
            io.video.R.attr.actionModeCloseContentDescription,
            io.video.R.attr.actionModeCloseDrawable,
            io.video.R.attr.actionModeCopyDrawable,
            io.video.R.attr.actionModeCutDrawable,
            io.video.R.attr.actionModeFindDrawable,
            io.video.R.attr.actionModePasteDrawable,
            io.video.R.attr.actionModePopupWindowStyle,
            io.video.R.attr.actionModeSelectAllDrawable,
            io.video.R.attr.actionModeShareDrawable,
            io.video.R.attr.actionModeSplitBackground,
            io.video.R.attr.actionModeStyle,
            io.video.R.attr.actionModeTheme,
            io.video.R.attr.actionModeWebSearchDrawable,
            io.video.R.attr.actionOverflowButtonStyle,
            io.video.R.attr.actionOverflowMenuStyle,
            io.video.R.attr.activityChooserViewStyle,
            io.video.R.attr.alertDialogButtonGroupStyle,
            io.video.R.attr.alertDialogCenterButtons,
            io.video.R.attr.alertDialogStyle,
            io.video.R.attr.alertDialogTheme,
            io.video.R.attr.autoCompleteTextViewStyle,
            io.video.R.attr.borderlessButtonStyle,
            io.video.R.attr.buttonBarButtonStyle,
            io.video.R.attr.buttonBarNegativeButtonStyle,
            io.video.R.attr.buttonBarNeutralButtonStyle,
            io.video.R.attr.buttonBarPositiveButtonStyle,
            io.video.R.attr.buttonBarStyle,
            io.video.R.attr.buttonStyle,
            io.video.R.attr.buttonStyleSmall,
            io.video.R.attr.checkboxStyle,
            io.video.R.attr.checkedTextViewStyle,
            io.video.R.attr.colorAccent,
            io.video.R.attr.colorBackgroundFloating,
            io.video.R.attr.colorButtonNormal,
            io.video.R.attr.colorControlActivated,
            io.video.R.attr.colorControlHighlight,
            io.video.R.attr.colorControlNormal,
            io.video.R.attr.colorError,
            io.video.R.attr.colorPrimary,
            io.video.R.attr.colorPrimaryDark,
            io.video.R.attr.colorSwitchThumbNormal,
            io.video.R.attr.controlBackground,
            io.video.R.attr.dialogCornerRadius,
            io.video.R.attr.dialogPreferredPadding,
            io.video.R.attr.dialogTheme,
            io.video.R.attr.dividerHorizontal,
            io.video.R.attr.dividerVertical,
            io.video.R.attr.dropDownListViewStyle,
            io.video.R.attr.dropdownListPreferredItemHeight,
            io.video.R.attr.editTextBackground,
            io.video.R.attr.editTextColor,
            io.video.R.attr.editTextStyle,
            io.video.R.attr.homeAsUpIndicator,
            io.video.R.attr.imageButtonStyle,
            io.video.R.attr.listChoiceBackgroundIndicator,
            io.video.R.attr.listChoiceIndicatorMultipleAnimated,
            io.video.R.attr.listChoiceIndicatorSingleAnimated,
            io.video.R.attr.listDividerAlertDialog,
            io.video.R.attr.listMenuViewStyle,
            io.video.R.attr.listPopupWindowStyle,
            io.video.R.attr.listPreferredItemHeight,
            io.video.R.attr.listPreferredItemHeightLarge,
            io.video.R.attr.listPreferredItemHeightSmall,
            io.video.R.attr.listPreferredItemPaddingEnd,
            io.video.R.attr.listPreferredItemPaddingLeft,
            io.video.R.attr.listPreferredItemPaddingRight,
            io.video.R.attr.listPreferredItemPaddingStart,
            io.video.R.attr.panelBackground,
            io.video.R.attr.panelMenuListTheme,
            io.video.R.attr.panelMenuListWidth,
            io.video.R.attr.popupMenuStyle,
            io.video.R.attr.popupWindowStyle,
            io.video.R.attr.radioButtonStyle,
            io.video.R.attr.ratingBarStyle,
            io.video.R.attr.ratingBarStyleIndicator,
            io.video.R.attr.ratingBarStyleSmall,
            io.video.R.attr.searchViewStyle,
            io.video.R.attr.seekBarStyle,
            io.video.R.attr.selectableItemBackground,
            io.video.R.attr.selectableItemBackgroundBorderless,
            io.video.R.attr.spinnerDropDownItemStyle,
            io.video.R.attr.spinnerStyle,
            io.video.R.attr.switchStyle,
            io.video.R.attr.textAppearanceLargePopupMenu,
            io.video.R.attr.textAppearanceListItem,
            io.video.R.attr.textAppearanceListItemSecondary,
            io.video.R.attr.textAppearanceListItemSmall,
            io.video.R.attr.textAppearancePopupMenuHeader,
            io.video.R.attr.textAppearanceSearchResultSubtitle,
            io.video.R.attr.textAppearanceSearchResultTitle,
            io.video.R.attr.textAppearanceSmallPopupMenu,
            io.video.R.attr.textColorAlertDialogListItem,
            io.video.R.attr.textColorSearchUrl,
            io.video.R.attr.toolbarNavigationButtonStyle,
            io.video.R.attr.toolbarStyle,
            io.video.R.attr.tooltipForegroundColor,
            io.video.R.attr.tooltipFrameBackground,
            io.video.R.attr.viewInflaterClass,
            io.video.R.attr.windowActionBar,
            io.video.R.attr.windowActionBarOverlay,
            io.video.R.attr.windowActionModeOverlay,
            io.video.R.attr.windowFixedHeightMajor,
            io.video.R.attr.windowFixedHeightMinor,
            io.video.R.attr.windowFixedWidthMajor,
            io.video.R.attr.windowFixedWidthMinor,
            io.video.R.attr.windowMinWidthMajor,
            io.video.R.attr.windowMinWidthMinor,
            io.video.R.attr.windowNoTitle
    };
    public static final int[] allowStackingAttrs = {io.video.R.attr.allowStacking};
    public static final int[] checkBoxAttrs = {
            android.R.attr.checkMark,
            io.video.R.attr.checkMarkCompat,
            io.video.R.attr.checkMarkTint,
            io.video.R.attr.checkMarkTintMode
    };
    public static final int[] compoundButtonAttrs = {
            android.R.attr.button,
            io.video.R.attr.buttonCompat,
            io.video.R.attr.buttonTint,
            io.video.R.attr.buttonTintMode
    };
    public static final int[] linearLayoutAttrs = {
            android.R.attr.gravity,
            android.R.attr.orientation,
            android.R.attr.baselineAligned,
            android.R.attr.baselineAlignedChildIndex,
            android.R.attr.weightSum,
            io.video.R.attr.divider,
            io.video.R.attr.dividerPadding,
            io.video.R.attr.measureWithLargestChild,
            io.video.R.attr.showDividers
    };
    public static final int[] popupWindowAttrs = {
            android.R.attr.dropDownHorizontalOffset,
            android.R.attr.dropDownVerticalOffset
    };
    /**
     * This array and menuItemAttrs share several attributes at different positions, so an index
     * valid for one must not be used with the other.
     */
    public static final int[] menuItemBaseAttrs = {
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.checkableBehavior
    };
    /**
     * Here enabled sits at index 1 behind icon, while in menuItemBaseAttrs it is at index 0.
     */
    public static final int[] menuItemAttrs = {
            android.R.attr.icon,
            android.R.attr.enabled,
            android.R.attr.id,
            android.R.attr.checked,
            android.R.attr.visible,
            android.R.attr.menuCategory,
            android.R.attr.orderInCategory,
            android.R.attr.title,
            android.R.attr.titleCondensed,
            android.R.attr.alphabeticShortcut,
            android.R.attr.numericShortcut,
            android.R.attr.checkable,
            android.R.attr.onClick,
            io.video.R.attr.actionLayout,
            io.video.R.attr.actionProviderClass,
            io.video.R.attr.actionViewClass,
            io.video.R.attr.alphabeticModifiers,
            io.video.R.attr.contentDescription,
            io.video.R.attr.iconTint,
            io.video.R.attr.iconTintMode,
            io.video.R.attr.numericModifiers,
            io.video.R.attr.showAsAction,
            io.video.R.attr.tooltipText
    };
    public static final int[] menuViewAttrs = {
            android.R.attr.windowAnimationStyle,
            android.R.attr.itemTextAppearance,
            android.R.attr.horizontalDivider,
            android.R.attr.verticalDivider,
            android.R.attr.headerBackground,
            android.R.attr.itemBackground,
            android.R.attr.itemIconDisabledAlpha,
            io.video.R.attr.preserveIconSpacing,
            io.video.R.attr.subMenuArrow
    };
    public static final int[] listPopupAttrs = {
            android.R.attr.popupBackground,
            android.R.attr.popupAnimationStyle,
            io.video.R.attr.overlapAnchor
    };
    public static final int[] alertDialogPaddingAttrs = {
            io.video.R.attr.paddingBottomNoButtons,
            io.video.R.attr.paddingTopNoTitle
    };
    public static final int[] searchViewAttrs = {
            android.R.attr.focusable,
            android.R.attr.maxWidth,
            android.R.attr.inputType,
            android.R.attr.imeOptions,
            io.video.R.attr.closeIcon,
            io.video.R.attr.commitIcon,
            io.video.R.attr.defaultQueryHint,
            io.video.R.attr.goIcon,
            io.video.R.attr.iconifiedByDefault,
            io.video.R.attr.layout,
            io.video.R.attr.queryBackground,
            io.video.R.attr.queryHint,
            io.video.R.attr.searchHintIcon,
            io.video.R.attr.searchIcon,
            io.video.R.attr.submitBackground,
            io.video.R.attr.suggestionRowLayout,
            io.video.R.attr.voiceIcon
    };
    public static final int[] spinnerAttrs = {
            android.R.attr.entries,
            android.R.attr.popupBackground,
            android.R.attr.prompt,
            android.R.attr.dropDownWidth,
            io.video.R.attr.popupTheme
    };
    /**
     * Both the platform fontFamily and the app-namespace fontFamily appear, at different
     * positions, so each is read from its own index.
     */
    public static final int[] textAppearanceAttrs = {
            android.R.attr.textSize,
            android.R.attr.typeface,
            android.R.attr.textStyle,
            android.R.attr.textColor,
            android.R.attr.textColorHint,
            android.R.attr.textColorLink,
            android.R.attr.shadowColor,
            android.R.attr.shadowDx,
            android.R.attr.shadowDy,
            android.R.attr.shadowRadius,
            android.R.attr.fontFamily,
            android.R.attr.textFontWeight,
            io.video.R.attr.fontFamily,
            io.video.R.attr.fontVariationSettings,
            io.video.R.attr.textAllCaps,
            io.video.R.attr.textLocale
    };
    public static final int[] toolbarLayoutAttrs = {
            android.R.attr.gravity,
            android.R.attr.minHeight,
            io.video.R.attr.buttonGravity,
            io.video.R.attr.collapseContentDescription,
            io.video.R.attr.collapseIcon,
            io.video.R.attr.contentInsetEnd,
            io.video.R.attr.contentInsetEndWithActions,
            io.video.R.attr.contentInsetLeft,
            io.video.R.attr.contentInsetRight,
            io.video.R.attr.contentInsetStart,
            io.video.R.attr.contentInsetStartWithNavigation,
            io.video.R.attr.logo,
            io.video.R.attr.logoDescription,
            io.video.R.attr.maxButtonHeight,
            io.video.R.attr.menu,
            io.video.R.attr.navigationContentDescription,
            io.video.R.attr.navigationIcon,
            io.video.R.attr.popupTheme,
            io.video.R.attr.subtitle,
            io.video.R.attr.subtitleTextAppearance,
            io.video.R.attr.subtitleTextColor,
            io.video.R.attr.title,
            io.video.R.attr.titleMargin,
            io.video.R.attr.titleMarginBottom,
            io.video.R.attr.titleMarginEnd,
            io.video.R.attr.titleMarginStart,
            io.video.R.attr.titleMarginTop,
            io.video.R.attr.titleMargins,
            io.video.R.attr.titleTextAppearance,
            io.video.R.attr.titleTextColor
    };
    public static final int[] themedViewAttrs = {
            android.R.attr.theme,
            android.R.attr.focusable,
            io.video.R.attr.paddingEnd,
            io.video.R.attr.paddingStart,
            io.video.R.attr.theme
    };
    public static final int[] viewBackgroundAttrs = {
            android.R.attr.background,
            io.video.R.attr.backgroundTint,
            io.video.R.attr.backgroundTintMode
    };
    public static final int[] viewStubAttrs = {
            android.R.attr.id,
            android.R.attr.layout,
            android.R.attr.inflatedId
    };
    public static final int[] drawableAttrs = {
            android.R.attr.dither,
            android.R.attr.visible,
            android.R.attr.variablePadding,
            android.R.attr.constantSize,
            android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration
    };
    public static final int[] layerItemAttrs = {
            android.R.attr.id,
            android.R.attr.drawable
    };
    public static final int[] transitionAttrs = {
            android.R.attr.drawable,
            android.R.attr.toId,
            android.R.attr.fromId,
            android.R.attr.reversible
    };
    public static boolean[] flagArray = new boolean[3];

    /**
     * None of the three constructors stores its argument, so all of them produce equivalent
     * stateless instances.
     */
    public MiscHelpers() {}

    public MiscHelpers(int value) {}

    public MiscHelpers(Object value) {}

    /**
     * True only when every bit of flag is set in flags: flags 0b0110 with flag 0b0100 gives true,
     * with flag 0b1100 gives false; a flag of 0 always gives true.
     */
    public static final boolean hasFlag(int flags, int flag) { return (flags & flag) == flag; }

    /**
     * Throws NullPointerException with a fixed message on null; a non-null value passes with no
     * effect.
     */
    public static void checkNotNullReturn(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Throws IllegalStateException naming clazz when value is null. String.valueOf keeps the
     * message building when getCanonicalName returns null, as it does for anonymous classes,
     * producing "null must be set".
     */
    public static void checkSet(Object value, Class clazz) {
        if (value == null) {
            throw new IllegalStateException(String.valueOf(clazz.getCanonicalName()).concat(" must be set"));
        }
    }

    /**
     * Reads the result of a future that must already be complete, failing with
     * IllegalStateException instead of blocking when it is not.
     */
    public static Object getDoneResult(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
        }
        // Because of the isDone check this returns without waiting; a failed future throws
        // ExecutionException and a cancelled one throws CancellationException.
        return Uninterruptibles.getUninterruptibly(future);
    }

    /**
     * Blocks until the future completes, then returns its value; interrupts do not end the wait,
     * and Guava restores the thread's interrupt flag afterwards. Cancellation surfaces as
     * CancellationException, unwrapped.
     */
    public static Object getUnchecked(ListenableFuture future) {
        try {
            return Uninterruptibles.getUninterruptibly(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            // An Error cause is wrapped in ExecutionError and any other cause in
            // UncheckedExecutionException, so a caller can tell
            // the two apart.
            if (cause instanceof Error) {
                throw new ExecutionError((Error) cause);
            }
            throw new UncheckedExecutionException(cause);
        }
    }

    /**
     * callback.getClass() throws NullPointerException for a null callback here, before anything is
     * registered with the future.
     */
    public static void addCallback(ListenableFuture future, FutureCallback callback, Executor executor) {
        callback.getClass();
        Futures.addCallback(future, callback, executor);
    }

    // Binds the widget's anchors to the container's edges for each axis whose behaviour is 4,
    // unless the container's own behaviour on that axis is 2; the size never drops below the minimum.
    public static void applyMatchParent(s.e_2 container, q.d_2 system, s.d_2 widget) {
        // Both axis markers start at -1 and are set to 2 only for an axis this method binds, so an
        // axis still at -1 after the call was not handled here.
        widget.p = -1;
        widget.q_3 = -1;
        if (container.V[0] != 2 && widget.V[0] == 4) {
            // Trace: container width o() = 500, K.g = 10 and M.g = 20 give start 10 and end 480,
            // so X = 470; if the minimum e0 is 500, X is raised to 500 while the anchors stay at
            // 10 and 480.
            int start = widget.K.g;
            int end = container.o() - widget.M.g;
            s.c_2 leftAnchor = widget.K;
            // Each anchor's i field receives the value system.k returns for that anchor, and
            // system.d is then called with that value, so d always gets the variable just created
            // for the anchor.
            leftAnchor.i = system.k(leftAnchor);
            s.c_2 rightAnchor = widget.M;
            rightAnchor.i = system.k(rightAnchor);
            system.d(widget.K.i, start);
            system.d(widget.M.i, end);
            widget.p = 2;
            widget.b0 = start;
            int width = widget.X = end - start;
            int minWidth = widget.e0;
            // Only the stored size is clamped; start, end and the positions handed to system.d
            // keep their unclamped values.
            if (width < minWidth) {
                widget.X = minWidth;
            }
        }
        if (container.V[1] != 2 && widget.V[1] == 4) {
            // The vertical axis mirrors the horizontal one, using anchors L and N and the
            // container height from i().
            int start = widget.L.g;
            int end = container.i() - widget.N.g;
            s.c_2 topAnchor = widget.L;
            topAnchor.i = system.k(topAnchor);
            s.c_2 bottomAnchor = widget.N;
            bottomAnchor.i = system.k(bottomAnchor);
            system.d(widget.L.i, start);
            system.d(widget.N.i, end);
            // The baseline anchor O is bound only when d0 is positive or j0 equals 8, at start
            // plus d0; for example start 30 and d0 12 place it at 42.
            if (widget.d0 > 0 || widget.j0 == 8) {
                s.c_2 baselineAnchor = widget.O;
                baselineAnchor.i = system.k(baselineAnchor);
                system.d(widget.O.i, widget.d0 + start);
            }
            widget.q_3 = 2;
            widget.c0 = start;
            int height = widget.Y = end - start;
            int minHeight = widget.f0;
            if (height < minHeight) {
                widget.Y = minHeight;
            }
        }
    }

    /**
     * The initializer is passed to n8.f_2.e under the name "initializer" before being wrapped in
     * e8.g_2, so that check runs before any wrapper exists.
     */
    public static final e8.g_2 synchronizedLazy(m8.a_2 initializer) {
        n8.f_2.e("initializer", initializer);
        return new e8.g_2<>(initializer);
    }

    /**
     * Writes the XOR of len bytes from a and b into output, advancing all three buffer positions
     * by len. The size check runs before any access, so on failure no position moves and nothing
     * is written; a len of 0 is accepted and changes nothing.
     */
    public static final void xorBuffers(ByteBuffer output, ByteBuffer a,
                                        ByteBuffer b, int len) {
        if (len < 0 || a.remaining() < len || b.remaining() < len
                || output.remaining() < len) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets "
                            + "and length to xor result in "
                            + "out-of-bond accesses.");
        }
        for (int idx = 0; idx < len; ++idx) {
            byte xorByte = (byte) (a.get() ^ b.get());
            output.put(xorByte);
        }
    }

    /**
     * Looks up the FLAC extractor's int constructor by reflection, so this code needs no
     * compile-time reference to the FLAC decoder classes.
     */
    @Override
    public Constructor a_5() throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // Class.forName throws ClassNotFoundException when the FLAC decoder classes are not on the
        // classpath; that exception propagates to the caller rather than becoming a null return.
        Class flacLibraryClass = Class.forName(
                "androidx.media3.decoder.flac."
                        + "FlacLibrary");
        Method isAvailableMethod = flacLibraryClass
                .getMethod("isAvailable");
        // isAvailable is static, so it is invoked with a null receiver; any result other than
        // Boolean.TRUE, including null, leads to a null return.
        Object availableObj = isAvailableMethod.invoke(null);
        if (!Boolean.TRUE.equals(availableObj)) {
            return null;
        }
        Class extractorClass = Class.forName(
                "androidx.media3.decoder.flac."
                        + "FlacExtractor");
        // asSubclass throws ClassCastException if the extractor class does not extend rl2; the
        // constructor returned takes a single int argument.
        Constructor<? extends rl2> ctor =
                extractorClass.asSubclass(rl2.class)
                        .getConstructor(int.class);
        return ctor;
    }

    /**
     * list.getClass() throws NullPointerException for a null list; ImmutableList.copyOf also
     * rejects null elements, and the copy means later changes to list do not reach the z.v_2 built
     * here.
     */
    public static z.v_2 fromList(List list) {
        list.getClass();
        return new z.v_2(true,
                ImmutableList.copyOf(list));
    }

    /**
     * Joins the arrays into one new array in argument order; no arguments give an empty array.
     */
    public static byte[] concatBytes(byte[]... arrayArr) {
        int size = 0;
        int idx = 0;
        // The first pass only sums lengths, checking before each addition that the total stays
        // within Integer.MAX_VALUE, so the result is allocated once at its exact size. A null
        // element fails here with NullPointerException, before any allocation.
        while (idx < arrayArr.length) {
            byte[] arr = arrayArr[idx];
            int arrLen = arr.length;
            // Example: with size at Integer.MAX_VALUE - 2, a 3-byte array fails, because MAX_VALUE
            // - 3 is smaller than size.
            if (size > Integer.MAX_VALUE - arrLen) {
                // sneakyThrow lets the checked GeneralSecurityException escape although this
                // method declares no throws clause; the throw keyword only satisfies the compiler.
                throw sneakyThrow(new GeneralSecurityException(
                        "exceeded size limit"));
            }
            size += arrLen;
            ++idx;
        }
        byte[] result = new byte[size];
        int offset = 0;
        // The second pass copies each array at the running offset: lengths 3 and 5 land at offsets
        // 0 and 3 of an 8-byte result.
        for (int i = 0; i < arrayArr.length; ++i) {
            byte[] arr = arrayArr[i];
            int arrLen = arr.length;
            System.arraycopy(
                    arr, 0, result, offset, arrLen);
            offset += arrLen;
        }
        return result;
    }

    /**
     * Requires equal lengths and XORs both arrays in full from offset 0, returning a new array.
     */
    public static final byte[] xorBytes(byte[] _x, byte[] _y) {
        int size = _x.length;
        if (size != _y.length) {
            throw new IllegalArgumentException(
                    "The lengths of x and y should match.");
        }
        int offsetX = 0;
        int offsetY = 0;
        return xorBytesAt(_x, offsetX, _y, offsetY,
                size);
    }

    public static final byte[] xorBytesAt(byte[] _x, int offsetX, byte[] _y,
                                          int offsetY, int size) {
        // Bounds rule: each offset plus size must fit in its array. Example: x of length 10 with
        // size 4 allows offsetX up to 6; offsetX 7 throws before anything is allocated.
        int xAvail = _x.length - size;
        if (xAvail < offsetX || _y.length - size < offsetY) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets "
                            + "and length to xor result in "
                            + "out-of-bond accesses.");
        }
        // The result is a new array; neither input is modified.
        byte[] res = new byte[size];
        for (int i = 0; i < size; ++i) {
            int xByte = _x[i + offsetX];
            // The & 255 mask leaves the low eight bits unchanged, and the cast back to byte keeps
            // only those bits, so each result byte is the plain bitwise XOR of the two inputs.
            int yByte = _y[i + offsetY] & 255;
            res[i] = (byte) (xByte ^ yByte);
        }
        return res;
    }

    /**
     * Builds eo1 from the input, the exception class and the function, then registers it as a
     * listener of the input so it runs once the input completes. The listener runs on the executor
     * returned by f0_2.r, which receives both the executor and the new future. The new future is
     * returned before the input completes.
     */
    public static eo1 catching(ListenableFuture futureObj, Class clazz,
                               Function function, Executor executor) {
        eo1 catchFuture =
                new eo1(
                        futureObj, clazz, function);
        futureObj.addListener(catchFuture,
                f0_2.r(executor, catchFuture));
        return catchFuture;
    }

    /**
     * Same wiring as catching, with an AsyncFunction in place of a Function.
     */
    public static do1 catchingAsync(ListenableFuture future, Class cls,
                                    AsyncFunction fallback, Executor executor) {
        do1 catching = new do1(future, cls, fallback);
        future.addListener(catching, f0_2.r(executor, catching));
        return catching;
    }

    /**
     * Null maps to the shared tp1.t instance rather than a new object, so every null call returns
     * the same future.
     */
    public static tp1 immediateValue(Object obj) {
        if (obj == null) {
            return tp1.t;
        }
        return new tp1(obj);
    }

    /**
     * The task is handed to the executor immediately, so the callable may start before this method
     * returns; a rejection by executor.execute propagates to the caller and the task is not
     * returned.
     */
    public static ListenableFutureTask runAsync(Callable callable, Executor executor) {
        ListenableFutureTask task = ListenableFutureTask.create(callable);
        executor.execute(task);
        return task;
    }

    public static xo1 transform(ListenableFuture future, Function function, Executor executor) {
        // function.getClass() rejects a null function before the wrapper is built; the rest of the
        // wiring matches catching.
        function.getClass();
        xo1 transformed = new xo1(future, function);
        future.addListener(transformed, f0_2.r(executor, transformed));
        return transformed;
    }

    public static wo1 transformAsync(ListenableFuture future, AsyncFunction function, Executor executor) {
        // Here the executor is checked for null before wrapping; the function is passed to wo1 as
        // given.
        executor.getClass();
        wo1 transformed = new wo1(future, function);
        future.addListener(transformed, f0_2.r(executor, transformed));
        return transformed;
    }

    /**
     * An input that is already done is returned unchanged, with no timer scheduled and no wrapper
     * created.
     */
    public static ListenableFuture withTimeout(ListenableFuture future, long timeout, TimeUnit unit,
                                  ScheduledExecutorService scheduledExecutorService) {
        if (future.isDone()) {
            return future;
        }
        iq1 timeoutFuture = new iq1(future);
        gq1 timeoutTask = new gq1(timeoutFuture);
        // The scheduled handle is stored in A before the listener is added. With the direct
        // executor the listener can run at once on this thread if the input has completed by then.
        timeoutFuture.A = scheduledExecutorService.schedule(timeoutTask, timeout, unit);
        // The same gq1 task is both scheduled and added as a listener, so it is triggered when the
        // delay elapses and also when the input completes; directExecutor runs it on whichever
        // thread completes the input.
        future.addListener(timeoutTask, MoreExecutors.directExecutor());
        return timeoutFuture;
    }

    @Override
    public Object a_6() {
        List list = v2_2.a;
        // Returns ca.t.a_5().K() boxed as Integer; the (int) cast keeps only the low 32 bits if
        // K() returns a wider type.
        return (int) ca.t.a_5().K();
    }

    /**
     * Maps an index to a fixed number; indices 6 and 18 share 768000, and any index not listed,
     * such as 0 through 4, 13, 19 or anything above 20, throws IllegalArgumentException with no
     * message.
     */
    public static int getBitrate(int index) {
        switch (index) {
            case 5:
                return 80000;
            case 6:
            case 18:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 20:
                return 63750;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public int e_6(Object obj) {
        // Scores a codec by its name codecInfo.a: 1 for names starting with either prefix, -1 for
        // one exact decoder name when oa1.a is below 26, and 0 otherwise. Example: a name
        // beginning c2.android scores 1 whatever oa1.a is, because the prefix test runs first.
        gf2 codecInfo = (gf2) obj;
        Pattern pattern = tf2.a;
        String str = codecInfo.a;
        boolean isSoftwareCodec = str.startsWith("OMX.google") ||
                str.startsWith("c2.android");
        if (isSoftwareCodec == true) {
            return 1;
        } else {
            if (oa1.a < 26 && str.equals("OMX.MTK.AUDIO.DECODER.RAW") == true) {
                return -1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public void onSuccess(Object object) {
        // The result is cast to Void, so a non-null result throws ClassCastException; a null
        // result only leads to a fixed message being logged through c1_2.k.
        Void unusedVoid = (Void) object;
        c1_2.k("Notification of cache hit successful.");
    }

    /**
     * Value 1 is rejected and every other value is shifted down by 2: 2 gives 0, 3 gives 1, and 0
     * gives -2, since no lower bound is checked.
     */
    public static int protoEnumNumber(int value) {
        if (value != 1) {
            return value - 2;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * Runs the whole request on the calling thread and blocks until the reply is read, then
     * reports exactly once: a parsed result to callback.f on a 2xx reply, otherwise a message to
     * callback.m.
     */
    public static void postJson(String url, ec body, nc callback, Class responseClass, ic configure) {
        HttpURLConnection conn;
        BufferedOutputStream out;
        BufferedReader reader;
        StringBuilder builder;
        boolean success;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setDoOutput(true);
            // The body is built first so its exact byte count can fix the streaming length; it is
            // encoded with the platform default charset, while the reply is decoded as UTF-8
            // below.
            byte[] jsonBytes = body.a_5().getBytes(Charset.defaultCharset());
            int contentLength = jsonBytes.length;
            // Fixed-length streaming commits to exactly contentLength bytes, which the single
            // write below sends in full.
            conn.setFixedLengthStreamingMode(contentLength);
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setConnectTimeout(60000);
            // Only the connect timeout is set here, at 60000 ms; configure.a runs after these
            // defaults and before getOutputStream opens the connection, so it can add or override
            // request settings.
            configure.a(conn);
            out = new BufferedOutputStream(conn.getOutputStream(), contentLength);
            try {
                out.write(jsonBytes, 0, contentLength);
            } catch (Throwable t) {
                // On a write failure the stream is closed and any close failure is attached to the
                // original throwable through addSuppressed, looked up by reflection; if that
                // lookup fails the close failure is dropped, and the original is rethrown.
                try { out.close(); } catch (Throwable t2) { try { Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, t2); } catch (Exception e) {} }
                throw t;
            }
            out.close();
            // getResponseCode waits for the reply; only codes from 200 to 299 count as success, so
            // 204 succeeds and 304 does not.
            int code = conn.getResponseCode();
            success = code >= 200 && code < 300;
            java.io.InputStream stream;
            if (success) {
                stream = conn.getInputStream();
            } else {
                // On a non-2xx reply the body comes from the error stream. If the server sends no
                // error body, this stream is null and is read as an empty body.
                stream = conn.getErrorStream();
                if (stream == null) stream = new java.io.ByteArrayInputStream(new byte[0]);
            }
            builder = new StringBuilder();
            // readLine strips line terminators, so a multi-line body is joined without newlines
            // before parsing.
            reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (Throwable t) {
                try { reader.close(); } catch (Throwable t2) { try { Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(t, t2); } catch (Exception e) {} }
                throw t;
            }
            reader.close();
            String responseBody = builder.toString();
            if (success) {
                // Success bodies are parsed into responseClass and cast to fc; error bodies are
                // parsed as a String and passed to callback.m.
                fc result = (fc) dc.a(responseBody, responseClass);
                callback.f(result);
            } else {
                java.lang.String errorMsg = (java.lang.String) dc.a(responseBody, java.lang.String.class);
                callback.m(errorMsg);
            }
        } catch (SocketTimeoutException e) {
            callback.m("TIMEOUT");
        } catch (UnknownHostException e) {
            callback.m("<<Network Error>>");
        } catch (IOException e) {
            // IO, JSON and eb failures pass their own message, which may be null. Runtime
            // exceptions, such as a ClassCastException from the fc cast, are not caught and reach
            // the caller without any callback.
            callback.m(e.getMessage());
        } catch (org.json.JSONException e) {
            callback.m(e.getMessage());
        } catch (eb e) {
            callback.m(e.getMessage());
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // The error itself is not logged; only a fixed message goes to c1_2.k.
        c1_2.k("Notification of cache hit failed.");
    }

    @Override
    public void e_5(Object o) {
        ((ah0) o).i();
    }

    @Override
    public Object b(y container) {
        // Delegates to the registrar's component lambda with the given container and returns
        // whatever it builds.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public void d() {}

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler needs no throws
        // clause, while at run time the erased cast lets the original checked exception be thrown
        // unchanged; the declared RuntimeException return is never produced and only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
