/*
 * Shows the transaction history with native banner ads mixed into the list. onCreateView builds
 * the view and sends the first request. CoinHistoryLoadListener then fills items and the adapter
 * and calls loadNativeBannerAd, whose NativeBannerAdListener inserts ads into the same items list
 * at adInsertPosition. All three classes share state through this fragment's public fields.
 * onResume reloads only when DialogUtils.adShown has been set.
 */
package app.history;

import add.skc.com.admodule.AddCall;
import add.skc.com.admodule.AndroidUtils;
import add.skc.com.admodule.SData;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAd;
import com.jalvivik.kro.task.app.R;
import com.jalvivik.kro.task.app.act.NoNetworkActivity;

import app.ads.DialogUtils;
import app.ads.LoadingDialog;
import app.databinding.TransactionHistoryBinding;
import app.ui.adapter.TransactionListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransactionHistoryFragment extends Fragment {
  public TransactionHistoryBinding binding;
  public Activity activity;
  public LoadingDialog loadingDialog;
  public List<Object> items = new ArrayList<>();
  public TransactionListAdapter adapter;
  public SData storage;

  /**
   * Holds the newest ad request, and the listener compares each loaded ad against it to drop older
   * ones.
   */
  public NativeBannerAd nativeBannerAd;
  /**
   * adInsertPosition is the index for the next ad and adInterval is the number of data rows
   * between ads; the listener advances the index by adInterval + 1 after each insert.
   */
  public int adInsertPosition = 2;
  public int adInterval = 3;

  /**
   * Each call replaces nativeBannerAd, so only the newest request's callback inserts an ad. An
   * exception here is printed and the chain stops.
   */
  public static void loadNativeBannerAd(TransactionHistoryFragment fragment) {
    // Instantiate a NativeBannerAd object.
    try {
      fragment.nativeBannerAd = new NativeBannerAd(fragment.activity, fragment.getResources().getString(R.string.fb_nativebanner));

      // Attach the listener and load the ad.
      fragment.nativeBannerAd.loadAd(fragment.nativeBannerAd
      .buildLoadAdConfig()
      .withAdListener(new NativeBannerAdListener(fragment)).build());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
  Bundle savedInstanceState) {
    activity = getActivity();
    View rootView = inflater.inflate(R.layout.fragment_transaction_history, container, false);
    RecyclerView recTransactionHistory = rootView.findViewById(R.id.rec_transaction_history);
    if(recTransactionHistory == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat("recTransactionHistory"));
    }
    this.binding = new TransactionHistoryBinding((RelativeLayout)rootView, recTransactionHistory);
    this.loadingDialog = new LoadingDialog(activity, false);
    storage = new SData(activity);
    loadTransactions();
    return binding.rootView;
  }

  public void loadTransactions(){
    if(AndroidUtils.isNetworkAvailable(activity)){
      loadingDialog.show();
      HashMap hashMap = new HashMap<>();
      // Only the first page, "0", is requested.
      hashMap.put("page", "0");
      // runOnUiThread runs the call at once when already on the UI thread, as it is when called
      // from onCreateView or onResume.
      activity.runOnUiThread(() -> {
        new AddCall().handleCall(activity, 10003, hashMap, new CoinHistoryLoadListener(this), true);
      });
    } else {
      startActivity(new Intent(activity, NoNetworkActivity.class));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onResume() {
    super.onResume();
    // The flag is cleared before reloading, so one shown ad triggers only one reload.
    if(DialogUtils.adShown){
      DialogUtils.adShown = false;
      loadTransactions();
    }
  }

}
