/*
 * Shows a purchase screen for subscription plans and drives its billing flow. The view binding is
 * inflated lazily, the first time getBinding is called, which happens in onCreate after the window
 * and locale are set up. onCreate also creates the billing connector, posts a delayed runnable,
 * and attaches click listeners to the plan cards, the dismiss icon and the purchase button. Every
 * onResume queries existing subscriptions, and acknowledgePurchase sends an acknowledgement for
 * any purchase that is purchased but not yet acknowledged. billingClient and handler are shared
 * across these lifecycle methods: onCreate must run before onResume or acknowledgePurchase, and
 * onDestroy ends the client and removes the posted runnable.
 */
package com.evsatix.wamr.recover.deleted.messages.wa;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.x_2;

import base.BaseActivity;
import billing.AcknowledgeParams;
import billing.AcknowledgeRunnable;
import billing.BillingConnector;
import billing.BillingResults;
import billing.ProductDetails;
import billing.QueryParams;
import billing.TimeoutRunnable;
import app.ui.BillingContext;
import app.statussaver.LanguageUtils;
import app.statussaver.MediaHelper;
import config.LineFactory;
import databinding.ActivityPurchaseBinding;
import kotlin.jvm.functions.Function0;
import app.events.PurchaseAcknowledger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ButtonClickListener2;
import app.ui.listeners.PurchaseBillingListener;
import app.ui.listeners.PurchaseResultListener;
import app.ui.listeners.PurchaseRunnable;
import app.ui.listeners.SelectBasicOfferListener;
import app.ui.listeners.SelectPremiumOfferListener;
import app.ui.listeners.ViewClickListener;


import org.json.JSONObject;

public final class ActivityPurchase extends BaseActivity {
    /**
     * Created in onCreate and set to null in onDestroy, but only when the client reports ready at
     * that point. onResume and acknowledgePurchase call checkNotNull on it, so either one throws
     * if it runs while this is null.
     */
    public BillingConnector billingClient;
    public final String testTag = "inAppPurchaseTest";
    public ProductDetails planOne;
    public ProductDetails planTwo;
    public ProductDetails planThree;
    /**
     * Lazy holder whose value is built by inflateBinding on the first getBinding call. Every later
     * call reuses that same binding.
     */
    public final Lazy binding;
    /**
     * Read from the launching intent, defaulting to true when the extra is absent. When false, a
     * back press starts MainActivity before this screen finishes.
     */
    public boolean fromMainActivity = true;
    /**
     * Main-looper handler created in onCreate. It is used only to post dismissRunnable and to
     * remove it again in onDestroy.
     */
    public Handler handler;
    /**
     * A single instance is kept, so onDestroy can remove exactly the callback that onCreate
     * posted.
     */
    public final PurchaseRunnable dismissRunnable;
    public int billingState = 1;
    public static final int INITIAL_INDEX = 0;

    // Inflates the purchase layout and binds the required views, failing on the first missing one.
    private final ActivityPurchaseBinding inflateBinding() {
        // Inflated with no parent and attachToRoot false, so the returned root is the layout's own
        // top view and is cast to ConstraintLayout below.
        View root = this.getLayoutInflater().inflate(R.layout.activity_purchase, null, false);
        // i always holds the id currently being checked, so on the first missing view the
        // exception can name it. For example, if icon3 is absent, i equals R.id.icon3 when the
        // chain falls through, and the message ends with that id's resource name.
        int i = R.id.basic1;
        // Many views, such as basic1 to basic6, the guidelines, icons and labels, are only checked
        // for presence and are not passed on to the binding.
        if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.basic1) != null) {
          i = R.id.basic2;
          if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.basic2) != null) {
            i = R.id.basic3;
            if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.basic3) != null) {
              i = R.id.basic4;
              if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.basic4) != null) {
                i = R.id.basic5;
                if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.basic5) != null) {
                  i = R.id.basic6;
                  if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.basic6) != null) {
                    i = R.id.btnPlan1;
                    LinearLayout btnPlan1 = (LinearLayout) MediaHelper.findViewByIdRecursive(root, R.id.btnPlan1);
                    if (btnPlan1 != null) {
                      i = R.id.btnPlan2;
                      LinearLayout btnPlan2 = (LinearLayout) MediaHelper.findViewByIdRecursive(root, R.id.btnPlan2);
                      if (btnPlan2 != null) {
                        i = R.id.btnPlan3;
                        LinearLayout btnPlan3 = (LinearLayout) MediaHelper.findViewByIdRecursive(root, R.id.btnPlan3);
                        if (btnPlan3 != null) {
                          i = R.id.btnPurchase;
                          AppCompatButton btnPurchase = (AppCompatButton) MediaHelper.findViewByIdRecursive(root, R.id.btnPurchase);
                          if (btnPurchase != null) {
                            i = R.id.guideline1;
                            if ((Guideline) MediaHelper.findViewByIdRecursive(root, R.id.guideline1) != null) {
                              i = R.id.guideline3;
                              if ((Guideline) MediaHelper.findViewByIdRecursive(root, R.id.guideline3) != null) {
                                i = R.id.icon1;
                                if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.icon1) != null) {
                                  i = R.id.icon2;
                                  if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.icon2) != null) {
                                    i = R.id.icon3;
                                    if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.icon3) != null) {
                                      i = R.id.icon4;
                                      if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.icon4) != null) {
                                        i = R.id.icon5;
                                        if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.icon5) != null) {
                                          i = R.id.icon6;
                                          if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.icon6) != null) {
                                            i = R.id.iconDismiss;
                                            ImageView iconDismiss = (ImageView) MediaHelper.findViewByIdRecursive(root, R.id.iconDismiss);
                                            if (iconDismiss != null) {
                                              i = R.id.iconTop;
                                              if ((LottieAnimationView) MediaHelper.findViewByIdRecursive(root, R.id.iconTop) != null) {
                                                i = R.id.layoutButtons;
                                                if ((LinearLayout) MediaHelper.findViewByIdRecursive(root, R.id.layoutButtons) != null) {
                                                  i = R.id.layoutFeatures;
                                                  if ((ConstraintLayout) MediaHelper.findViewByIdRecursive(root, R.id.layoutFeatures) != null) {
                                                    // The cast requires the layout's root element to be
                                                    // a ConstraintLayout; any other root type throws
                                                    // ClassCastException here, before any further view
                                                    // check.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                    i = R.id.plan2Layout;
                                                    if ((ConstraintLayout) MediaHelper.findViewByIdRecursive(root, R.id.plan2Layout) != null) {
                                                      i = R.id.premium1;
                                                      if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.premium1) != null) {
                                                        i = R.id.premium2;
                                                        if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.premium2) != null) {
                                                          i = R.id.premium3;
                                                          if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.premium3) != null) {
                                                            i = R.id.premium4;
                                                            if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.premium4) != null) {
                                                              i = R.id.premium5;
                                                              if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.premium5) != null) {
                                                                i = R.id.premium6;
                                                                if ((ImageView) MediaHelper.findViewByIdRecursive(root, R.id.premium6) != null) {
                                                                  i = R.id.text1;
                                                                  TextView text1 = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.text1);
                                                                  if (text1 != null) {
                                                                    i = R.id.text2;
                                                                    TextView text2 = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.text2);
                                                                    if (text2 != null) {
                                                                      i = R.id.text3;
                                                                      TextView text3 = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.text3);
                                                                      if (text3 != null) {
                                                                        i = R.id.text4;
                                                                        TextView text4 = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.text4);
                                                                        if (text4 != null) {
                                                                          i = R.id.text5;
                                                                          TextView text5 = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.text5);
                                                                          if (text5 != null) {
                                                                            i = R.id.text6;
                                                                            TextView text6 = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.text6);
                                                                            if (text6 != null) {
                                                                              i = R.id.txtBasic;
                                                                              if ((TextView) MediaHelper.findViewByIdRecursive(root, R.id.txtBasic) != null) {
                                                                                i = R.id.txtDesc1;
                                                                                if ((TextView) MediaHelper.findViewByIdRecursive(root, R.id.txtDesc1) != null) {
                                                                                  i = R.id.txtDesc2;
                                                                                  if ((TextView) MediaHelper.findViewByIdRecursive(root, R.id.txtDesc2) != null) {
                                                                                    i = R.id.txtDiscount;
                                                                                    TextView txtDiscount = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.txtDiscount);
                                                                                    if (txtDiscount != null) {
                                                                                      i = R.id.txtLifeTimeAmount;
                                                                                      TextView txtLifeTimeAmount = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.txtLifeTimeAmount);
                                                                                      if (txtLifeTimeAmount != null) {
                                                                                        i = R.id.txtMonthAmount;
                                                                                        TextView txtMonthAmount = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.txtMonthAmount);
                                                                                        if (txtMonthAmount != null) {
                                                                                          i = R.id.txtPremium;
                                                                                          if ((TextView) MediaHelper.findViewByIdRecursive(root, R.id.txtPremium) != null) {
                                                                                            i = R.id.txtYearAmount;
                                                                                            TextView txtYearAmount = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.txtYearAmount);
                                                                                            if (txtYearAmount != null) {
                                                                                              i = R.id.txtYearPerMonth;
                                                                                              TextView txtYearPerMonth = (TextView) MediaHelper.findViewByIdRecursive(root, R.id.txtYearPerMonth);
                                                                                              if (txtYearPerMonth != null) {
                                                                                                // Reached only when every lookup above succeeded.
                                                                                                // The binding receives 17 views: the root, three
                                                                                                // plan buttons, the purchase button, the dismiss
                                                                                                // icon, six texts and five price or discount texts.
                                                                                                return new ActivityPurchaseBinding(rootLayout, btnPlan1, btnPlan2, btnPlan3, btnPurchase, iconDismiss, text1, text2, text3, text4, text5, text6, txtDiscount, txtLifeTimeAmount, txtMonthAmount, txtYearAmount, txtYearPerMonth);
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // getResourceName returns the fully qualified name in package:type/entry form, which gives
        // a readable message instead of a raw integer.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The constructor inflates nothing itself; it only prepares the lazy binding and the dismiss
     * runnable. Inflation must wait for onCreate, once the activity has a window and a layout
     * inflater.
     */
    public ActivityPurchase() {
       super();
       // Lazily inflates the view binding on first access
       final class BindingInflater extends Lambda implements Function0 {
          BindingInflater() {
             super(0);
          }

          @Override
          public final Object invoke() {
             return ActivityPurchase.this.inflateBinding();
          }
       }
       // Kotlin's lazy with no mode argument is synchronized, so inflateBinding runs at most once
       // even if getBinding is called from several threads.
       this.binding = LazyKt.lazy(new BindingInflater());
       // Created once here rather than in onCreate, so the field can be final and the same
       // instance can be both posted and removed.
       this.dismissRunnable = new PurchaseRunnable(this, 0);
    }

    public final void acknowledgePurchase(Purchase t) {
       // Works on the purchase's raw JSON rather than on typed accessors. Missing keys fall back
       // to the defaults given in each opt call below.
       JSONObject jSONObject = t.c;
       // 1 = purchased, 2 = pending
       int purchaseStateCode = jSONObject.optInt("purchaseState", 1) != 4 ? 1 : 2;
       // Only purchases that are purchased and explicitly marked unacknowledged go on. A missing
       // acknowledged key defaults to true, so such a purchase is skipped and nothing is sent.
       if (purchaseStateCode == 1 && !jSONObject.optBoolean("acknowledged", true)) {
          // Prefers the token key and falls back to purchaseToken. If both are absent, the result
          // is an empty string, and that case is caught by the isEmpty branch below with response
          // code 26.
          String purchaseToken = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
          if (purchaseToken == null) {
             throw new IllegalArgumentException("Purchase token must be set");
          }
          AcknowledgeParams params = new AcknowledgeParams();
          params.purchaseToken = purchaseToken;
          BillingConnector client = this.billingClient;
          // Throws if the activity has already been destroyed and the client set to null.
          Intrinsics.checkNotNull(client);
          // The same listener receives the result on every path: the asynchronous reply, a
          // timeout, or one of the immediate failures handled below.
          PurchaseAcknowledger acknowledgeListener = new PurchaseAcknowledger(t, this);
          com.android.billingclient.api.a_2 result;
          // responseCode is used only for the log record built at the end. It is overwritten on
          // every branch that falls through to that log.
          int responseCode = 3;
          // Checked in order: a client that is not ready gives code 2, an empty token gives 26,
          // and a disconnected client gives 27. Only when all three pass is the request actually
          // sent.
          if (!client.isReady()) {
             result = com.android.billingclient.api.b_2.j;
             responseCode = 2;
          } else if (TextUtils.isEmpty(params.purchaseToken)) {
             x_2.e("BillingClient", "Please provide a valid purchase token.");
             result = com.android.billingclient.api.b_2.g;
             responseCode = 26;
          } else if (!client.connected) {
             result = com.android.billingclient.api.b_2.b;
             responseCode = 27;
          } else {
             // Runs the acknowledgement on the client's handler with a 30000 ms timeout. If the
             // timeout fires first, TimeoutRunnable reports to the same listener.
             Object pending = client.executeWithTimeout(
                     new AcknowledgeRunnable(client, params, acknowledgeListener), 30000L,
                     new TimeoutRunnable(0, client, acknowledgeListener),
                     client.getHandler()
             );
             // A non-null return means the work was scheduled and the listener will be called
             // later. The method returns without logging, so the asynchronous result is not
             // reported twice.
             if (pending != null) {
                return;
             }

             // A null return means scheduling failed. The client's default result is logged with
             // code 25 and handed straight to the listener.
             result = client.getDefaultResult();
             responseCode = 25;
          }

          // Each synchronous failure is logged first and then delivered to the listener, so
          // callers see the same callback as in the asynchronous case.
          client.logResult(BillingResults.create(responseCode, 3, result));
          acknowledgeListener.handleBillingResult(result);
       }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       // Applied before getBinding first inflates the layout below.
       LanguageUtils.LocaleHelper.loadSavedLanguage(this);
       Window window = this.getWindow();
       Intrinsics.checkNotNullExpressionValue(window, "getWindow()");
       // Clearing the translucent flag and setting FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required
       // for setStatusBarColor to take effect.
       window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
       window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
       window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
       // The first getBinding call inflates and checks the layout here. A missing view throws
       // NullPointerException at this point, before any billing setup starts.
       this.setContentView(this.getBinding().rootLayout);
       this.fromMainActivity = this.getIntent().getBooleanExtra("fromMainActivity", true);
       this.handler = new Handler(Looper.getMainLooper());
       Handler mainHandler = this.handler;
       // The handler was created on the line above, so this check always passes here.
       if (mainHandler != null) {
          // dismissRunnable runs 2500 ms after creation, unless onDestroy removes it first.
          mainHandler.postDelayed(this.dismissRunnable, 2500L);
       }

       LineFactory lineFactory = new LineFactory();
       BillingContext billingContext = new BillingContext(this, 4);
       // The billing client exists from this point onward. onResume, which always follows
       // onCreate, relies on it being non-null.
       this.billingClient = new BillingConnector(lineFactory, this, billingContext);
       PurchaseBillingListener billingListener = new PurchaseBillingListener(this);
       // The listener is registered right after the client is constructed and before any query or
       // acknowledgement can use the client.
       this.billingClient.setListener(billingListener);
       ActivityPurchaseBinding purchaseBinding = this.getBinding();
       purchaseBinding.iconDismiss.setOnClickListener(new ViewClickListener(this, 2));
       purchaseBinding.txtMonthAmount.setSelected(true);
       purchaseBinding.txtYearAmount.setSelected(true);
       purchaseBinding.txtLifeTimeAmount.setSelected(true);
       purchaseBinding.txtDiscount.setSelected(true);
       // Each of the three offer cards gets its own listener, built with the binding and this
       // activity.
       ButtonClickListener2 planOneListener = new ButtonClickListener2(0, purchaseBinding, this);
       purchaseBinding.offerCardOne.setOnClickListener(planOneListener);
       SelectBasicOfferListener basicOfferListener = new SelectBasicOfferListener(purchaseBinding, this);
       purchaseBinding.offerCardTwo.setOnClickListener(basicOfferListener);
       SelectPremiumOfferListener premiumOfferListener = new SelectPremiumOfferListener(purchaseBinding, this);
       purchaseBinding.offerCardThree.setOnClickListener(premiumOfferListener);
       this.getBinding().text1.setSelected(true);
       this.getBinding().text2.setSelected(true);
       this.getBinding().text3.setSelected(true);
       this.getBinding().text4.setSelected(true);
       this.getBinding().text5.setSelected(true);
       this.getBinding().text6.setSelected(true);
       Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_animation);
       // Throws if the animation resource fails to load, rather than starting a null animation.
       Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(this@Activ\u2026, R.anim.slide_animation)");
       View purchaseButton = purchaseBinding.purchaseButton;
       purchaseButton.startAnimation(animation);
       // The purchase button keeps its slide animation and also gets the click listener that
       // starts the purchase flow.
       purchaseButton.setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public final void onResume() {
       // Runs after onCreate and again every time the screen returns to the foreground, so the
       // subscription state is re-queried each time.
       super.onResume();
       BillingConnector client = this.billingClient;
       Intrinsics.checkNotNull(client);
       QueryParams.QueryParamsBuilder builder = new QueryParams.QueryParamsBuilder();
       // Only subscription products (subs) are queried here; results arrive asynchronously in
       // PurchaseResultListener.
       builder.productType = "subs";
       client.queryPurchases(builder.build(), new PurchaseResultListener(this));
    }

    @Override
    public final void onBackPressed() {
       // When the screen was not opened from MainActivity, back starts MainActivity so the user
       // lands there. In both cases this activity then finishes.
       if (!this.fromMainActivity) {
          Intent intent = new Intent(this, MainActivity.class);
          this.startActivity(intent);
       }

       this.finish();
    }

    @Override
    public final void onDestroy() {
       BillingConnector client = this.billingClient;
       // The client is ended and dropped only when it reports ready. Otherwise the field keeps its
       // reference after destruction.
       if (client != null && client.isReady()) {
          BillingConnector current = this.billingClient;
          if (current != null) {
             current.end();
          }

          this.billingClient = null;
       }

       Handler mainHandler = this.handler;
       if (mainHandler != null) {
          // Removing the callback stops the delayed dismissRunnable from running after the
          // activity is gone. It has no effect if the runnable already ran.
          mainHandler.removeCallbacks(this.dismissRunnable);
       }

       // Called after cleanup, so the billing client and handler are released while the activity
       // is still valid.
       super.onDestroy();
    }

    /**
     * The first call triggers inflateBinding and any missing-view exception. Later calls return
     * the cached binding.
     */
    public final ActivityPurchaseBinding getBinding() {
       return (ActivityPurchaseBinding) this.binding.getValue();
    }
}
