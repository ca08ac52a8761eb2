/*
 * Handles the reply to the transaction history request and writes straight into the fields of the
 * TransactionHistoryFragment it was given. On status "1" it replaces the item list, attaches a new
 * adapter and divider to the list view and starts the native banner ad chain. On status "2" it
 * clears stored data and switches to the login screen. The fragment must have built its binding,
 * dialog and storage before sending the request, since both callbacks use them.
 */
package app.history;

import add.skc.com.admodule.ErrorListner;
import add.skc.com.admodule.models.CoinHistoryItem;

import android.content.Intent;
import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivik.kro.task.app.act.LoginActivity;

import app.ads.ColorDividerDecoration;
import app.ui.adapter.TransactionListAdapter;

public class CoinHistoryLoadListener implements ErrorListner {
  public final TransactionHistoryFragment fragment;
  
  public CoinHistoryLoadListener(TransactionHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoaded(final Object obj) {
      // The dialog is dismissed first, so it closes whatever the status turns out to be.
      fragment.loadingDialog.dismiss();
      CoinHistoryItem coinHistoryItem = (CoinHistoryItem) obj;
      if(coinHistoryItem.getStatus().equals("1")){
          // Clearing before adding makes a reload replace the rows rather than append to them.
          fragment.items.clear();
          fragment.items.addAll(coinHistoryItem.getData());

          fragment.binding.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.activity));
          fragment.binding.recyclerView.setHasFixedSize(true);
          fragment.binding.recyclerView.setNestedScrollingEnabled(false);
          fragment.adapter = new TransactionListAdapter(fragment.activity, fragment.items);
          fragment.binding.recyclerView.setAdapter(fragment.adapter);
          ColorDividerDecoration dDecoration = new ColorDividerDecoration( fragment.activity, Color.parseColor("#dddddd"),1f);
          fragment.binding.recyclerView.addItemDecoration(dDecoration);
          fragment.adapter.notifyDataSetChanged();

          // Ads start only after the adapter exists, because NativeBannerAdListener inserts into
          // this same adapter.
          TransactionHistoryFragment.loadNativeBannerAd(fragment);
      }
      try {
          if (coinHistoryItem.getStatus().equals("2")) {
              fragment.storage.clearData(this.fragment.activity);
              this.fragment.startActivity(new Intent(this.fragment.activity, LoginActivity.class));
              this.fragment.activity.finish();
          }
      } catch (Exception e) {
          e.printStackTrace();
      }
  }

    @Override
    public void onFailed(Object obj) {
        fragment.loadingDialog.dismiss();
    }
}
