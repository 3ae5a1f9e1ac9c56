package com.selriren.darbybible.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.selriren.darbybible.MainActivity

/** The plan and Subscribe, through Google Play Billing. */
@Composable
fun subscription(mainActivity: MainActivity) {
    var status by remember { mutableStateOf("The plan is not bought.") }
    Page("Subscription", mainActivity) {
        Text("Premium, monthly: no ads.", Modifier.padding(16.dp))
        Text(status, Modifier.padding(16.dp))
        Button({
            val client = BillingClient.newBuilder(mainActivity).enablePendingPurchases().setListener { _, purchases ->
                if (purchases?.any { it.purchaseState == Purchase.PurchaseState.PURCHASED } == true) status = "The plan is bought."
            }.build()
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                        status = "Billing is unavailable: the plan is not bought."
                        return
                    }
                    val product = QueryProductDetailsParams.Product.newBuilder().setProductId("premium")
                        .setProductType(BillingClient.ProductType.SUBS).build()
                    client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { _, details ->
                        val plan = details.firstOrNull() ?: return@queryProductDetailsAsync
                        val offer = plan.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: return@queryProductDetailsAsync
                        client.launchBillingFlow(mainActivity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(plan).setOfferToken(offer).build())).build())
                    }
                }

                override fun onBillingServiceDisconnected() {
                    status = "Billing is unavailable: the plan is not bought."
                }
            })
        }) { Text("Subscribe") }
    }
}
