/*
 * Runs Google Play subscription work: launching a purchase, loading prices, and rechecking
 * purchases the account already holds. Only one operation runs at a time, and it owns the single
 * purchaseListener slot. Each public entry method checks that slot under the lock. If the slot is
 * free, the method claims it, connects and runs. Otherwise the request is wrapped in a closure and
 * put in taskQueue. Every operation ends in disconnect, which frees the slot and then either runs
 * the oldest queued closure or ends the connection. commonSource builds a trail of method names
 * that is used as the tag for Crashlytics logs.
 */
package io.jalroren

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.jalroren.base.billing.IJalroRenBilling
import io.jalroren.base.billing.IJalroRenBilling.PurchaseState
import io.jalroren.base.billing.IJalroRenBilling.JalrorenSubscriptions
import io.jalroren.base.utils.lazyVar
import io.jalroren.data.SubscriptionRepo
import java.lang.ref.WeakReference
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Callers need no synchronization of their own. Concurrent requests are serialized through the
 * slot and the queue instead of running in parallel.
 */
class JalrorenBilling(
	internal val context: Context,
	internal val subscriptionRepository: SubscriptionRepo
) : IJalroRenBilling {
	/**
	 * This slot has three states. null means idle. A reference whose lambda is still alive means
	 * busy. A reference whose lambda has been collected means the owner is gone, and the entry
	 * methods treat that as leftover work to clear.
	 */
	internal var purchaseListener: WeakReference<((PurchaseState) -> Unit)>? = null

	/**
	 * Held weakly so a pending flow does not keep the activity alive. When launch finds it
	 * collected, the operation just ends.
	 */
	internal var activityRef: WeakReference<JalrorenActivity>? = null

	/**
	 * Chooses which product's details are launched and which returned purchase handlePurchase
	 * matches by subId.
	 */
	internal var currentSubs: JalrorenSubscriptions = JalrorenSubscriptions.UNDEFINED

	/**
	 * Holds deferred entry calls. Each closure calls its entry method again once
	 * runNextOrDisconnect has emptied the slot.
	 */
	private val taskQueue = LinkedBlockingQueue<() -> Unit>()
	/**
	 * Reconnect attempts are posted here on the main thread. runNextOrDisconnect removes them so
	 * that a retry never outlives its operation.
	 */
	internal val reconnectHandler = Handler(Looper.getMainLooper())

	/**
	 * Reset to "" when an operation ends. A queued task starts with "delayed " so its logs show
	 * that it waited.
	 */
	internal var commonSource = ""
	/**
	 * Fills the slot during price requests, which have no state listener of their own.
	 */
	internal val listenerStub = IJalroRenBilling.ListenerStub()

	/**
	 * Makes the check and the claim of the slot a single step, together with queue changes. It is
	 * reentrant, so queued closures can re-enter entry methods while runNextOrDisconnect still
	 * holds it.
	 */
	private val lock = ReentrantLock()

	/**
	 * Purchase flow results reach purchasesUpdatedListener. Pending purchases are enabled so that
	 * handlePurchase can report the PENDING state.
	 */
	internal var billingClient: BillingClient by lazyVar {
		BillingClient.newBuilder(context)
			.setListener(purchasesUpdatedListener)
			.enablePendingPurchases()
			.build()
	}
	/**
	 * Lazy, so it is created the first time the client builder above asks for it.
	 */
	internal val purchasesUpdatedListener: PurchasesUpdatedListener by lazy { PurchasesUpdatedHandler(this) }

	/**
	 * Receives the owned-purchase query made by checkAlreadyOwnedItem.
	 */
	private val purchasesResponseListener: PurchasesResponseListener by lazy { JalrorenBillingPurchasesListener(this, 1) }

	/** Unconfirmed purchases of the account are checked with the server (JalrorenBillingPurchasesListener, lost-check mode). */
	internal val checkLostListener: PurchasesResponseListener by lazy { CheckLostListenerProvider(this)() as PurchasesResponseListener }

	/**
	 * Runs once the client is connected. It checks that subscriptions are supported, loads details
	 * for every product and picks the one for currentSubs, then launches the billing flow. When
	 * the launch succeeds, the result arrives later through purchasesUpdatedListener, not here.
	 */
	internal fun checkAndLaunch() {
		commonSource += getSource()
		// Unsupported devices get NOT_SUPPORTED, and the slot is freed straight away.
		if (billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode != BillingClient.BillingResponseCode.OK) {
			purchaseListener?.get()?.invoke(PurchaseState.NOT_SUPPORTED)
			writeLog("subscription not supported", commonSource)
			disconnect()
		} else {
			val launch: (DetailsInfo) -> Unit = { details ->
				val activity = activityRef?.get()
				if (activity == null) {
					disconnect()
				} else {
					val result = billingClient.launchBillingFlow(activity, details.billingFlowParams())
					// A launch that fails synchronously goes to handlePurchase with null
					// purchases. For example, ITEM_ALREADY_OWNED there starts the owned-purchase
					// check.
					if (result.responseCode != BillingClient.BillingResponseCode.OK) {
						handlePurchase(result, null)
					}
				}
			}
			// Taken now because commonSource keeps growing before the asynchronous reply arrives.
			val taskCode = getSource()
			val onSuccess: (List<DetailsInfo>) -> Unit = { detailsList ->
				val details = detailsList.firstOrNull { it.subscription == currentSubs }
				if (details != null) {
					launch(details)
				} else {
					// No details matched currentSubs, so the user gets the unavailable-item
					// message.
					writeLog("subscription unavailable ${getPlan()}", taskCode)
					purchaseListener?.get()?.invoke(
						PurchaseState.ERROR.apply { errorMessage = context.getString(R.string.unavailable_item_error) }
					)
					disconnect()
				}
			}
			val onError: (String) -> Unit = { error ->
				purchaseListener?.get()?.invoke(PurchaseState.ERROR.apply { errorMessage = error })
				disconnect()
			}
			// PRODUCT_DETAILS support selects queryProductDetailsAsync; otherwise the SkuDetails
			// query is used. loadedEarlier is false in both cases.
			if (billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).responseCode == BillingClient.BillingResponseCode.OK) {
				getV5BillingPrisesInternal(onSuccess, onError, false)
			} else {
				getV4BillingPrisesInternal(onSuccess, onError, false)
			}
		}
	}

	/**
	 * Wraps both callbacks. When loadedEarlier is false, the connection is released before the
	 * caller hears the result, so a price request never keeps the slot.
	 */
	internal fun resolvePrises(
		onSuccess: (List<DetailsInfo>) -> Unit,
		onError: (error: String) -> Unit,
		loadedEarlier: Boolean
	) {
		val success: (List<DetailsInfo>) -> Unit = { details ->
			if (!loadedEarlier) disconnect()
			onSuccess(details)
		}
		val error: (String) -> Unit = { message ->
			if (!loadedEarlier) disconnect()
			onError(message)
		}
		if (billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).responseCode == BillingClient.BillingResponseCode.OK) {
			getV5BillingPrisesInternal(success, error, loadedEarlier)
		} else {
			getV4BillingPrisesInternal(success, error, loadedEarlier)
		}
	}

	/**
	 * Turns a billing result into a PurchaseState for the listener. Paths that return early skip
	 * the final disconnect so the connection stays open for follow-up work.
	 */
	internal fun handlePurchase(billingResult: BillingResult, purchases: List<Purchase>?) {
		val responseCode = billingResult.responseCode
		// These codes mean the account state differs from what the flow expected. The user sees an
		// error, and the owned purchases are queried on the same connection. The return keeps that
		// connection open.
		if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
			|| responseCode == BillingClient.BillingResponseCode.ITEM_NOT_OWNED
		) {
			purchaseListener?.get()?.invoke(
				PurchaseState.ERROR.apply { errorMessage = context.getString(R.string.not_confirmed_by_fault_error) }
			)
			checkAlreadyOwnedItem()
			return
		}

		if (responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
			// Only a purchase whose products include currentSubs.subId counts. Other purchases in
			// the list are ignored.
			val state = purchases.firstOrNull { it.products.contains(currentSubs.subId) }?.let { purchase ->
				when {
					// A purchased but unacknowledged purchase returns CHECK at once, while
					// acknowledgement continues asynchronously.
					purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged -> {
						acknowledge(purchase) { acknowledged ->
							if (acknowledged) {
								// The server confirms the purchase (checkPurchase) before the listener hears SUSSES.
								MainScope().launch { confirmPurchase(purchase) }
							} else {
								purchaseListener?.get()?.invoke(
									PurchaseState.ERROR.apply { errorMessage = context.getString(R.string.not_confirmed_by_fault_error) }
								)
								// A failed acknowledgement ends the operation here, because the
								// CHECK path below returns without disconnecting.
								disconnect()
							}
						}
						PurchaseState.CHECK
					}

					// An already acknowledged purchase counts as done without any further call.
					purchase.isAcknowledged -> PurchaseState.SUSSES
					purchase.purchaseState == Purchase.PurchaseState.PENDING -> {
						writeLog("PurchaseState PENDING", "${commonSource}handlePurchase -> ")
						PurchaseState.PENDING
					}

					else -> PurchaseState.ERROR
				}
			}
			// state is null when no returned purchase contains the current subId.
			if (state != null) {
				val listenerRef = purchaseListener
				// If the slot has already been freed, nothing is reported and control falls
				// through to the final disconnect.
				if (listenerRef != null) {
					if (state == PurchaseState.ERROR) {
						// The user sees the generic message with an empty argument. The log uses
						// the plan and the full purchase list.
						state.errorMessage = context.getString(R.string.purchase_undefined_error, "")
						writeLog(
							"${context.getString(R.string.purchase_undefined_error, getPlan())} purchases ${getPurchasesString(purchases)} billingResult responseCode $responseCode",
							"${commonSource}handlePurchase -> "
						)
						disconnect()
					} else if (state == PurchaseState.SUSSES || state == PurchaseState.PENDING) {
						disconnect()
					}
					// CHECK is delivered without disconnecting, so the acknowledge callback still
					// has a live client. The return skips the final disconnect.
					listenerRef.get()?.invoke(state)
					return
				}
			} else {
				val listener = purchaseListener?.get()
				if (listener != null) {
					writeLog(
						"subscription not found in returned purchases - ${getPlan()} purchases ${getPurchasesString(purchases)} billingResult responseCode $responseCode error show to user ",
						"${commonSource}handlePurchase -> "
					)
					listener(PurchaseState.ERROR.apply { errorMessage = context.getString(R.string.purchase_not_found_error, "") })
				} else {
					writeLog(
						"subscription not found in returned purchases - ${getPlan()} purchases ${getPurchasesString(purchases)} billingResult responseCode $responseCode",
						"${commonSource}handlePurchase -> "
					)
				}
			}
		} else if (purchases.isNullOrEmpty() && getErrorByCode(responseCode).isEmpty()) {
			purchaseListener?.get()?.invoke(PurchaseState.UNDEFINED)
		} else {
			// Any remaining code is reported as an error. USER_CANCELED, for example, shows the
			// cancel message.
			purchaseListener?.get()?.invoke(
				PurchaseState.ERROR.apply {
					errorMessage = getErrorByCode(responseCode).ifEmpty { context.getString(R.string.undefined_purchase_error) }
				}
			)
			val errorByCode = getErrorByCode(responseCode)
			writeLog(
				"${errorByCode.ifEmpty { context.getString(R.string.undefined_purchase_error) + " code " + responseCode }} ${getPlan()}  purchases ${getPurchasesString(purchases)}",
				"${commonSource}handlePurchase -> "
			)
		}
		// Shared end for every path that did not return above.
		disconnect()
	}

	/**
	 * The callback gets true only when the acknowledge response is OK.
	 */
	private fun acknowledge(purchase: Purchase, onResult: (Boolean) -> Unit) {
		val params = AcknowledgePurchaseParams.newBuilder()
			.setPurchaseToken(purchase.purchaseToken)
			.build()
		billingClient.acknowledgePurchase(params) { result ->
			onResult(result.responseCode == BillingClient.BillingResponseCode.OK)
		}
	}

	/**
	 * Reports PURCHASING and then queries subscription purchases. The rest of the work happens in
	 * purchasesResponseListener.
	 */
	internal fun checkAlreadyOwnedItem() {
		purchaseListener?.get()?.invoke(PurchaseState.PURCHASING)
		commonSource += getSource()
		billingClient.queryPurchasesAsync(
			QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
			purchasesResponseListener
		)
	}

	/**
	 * Starts the lost-purchase query. checkLostSubscribes reaches this only after connecting.
	 */
	internal fun check() {
		commonSource += getSource()
		billingClient.queryPurchasesAsync(
			QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
			checkLostListener
		)
	}

	/**
	 * When idle, it claims the slot and connects. When busy, it only queues, and the request runs
	 * after the current operation disconnects. When the owner is gone, it queues and then calls
	 * runNextOrDisconnect, which frees the slot and runs the oldest task, possibly an earlier one.
	 */
	override fun checkLostSubscribes(stateListener: (PurchaseState) -> Unit) {
		lock.withLock {
			if (purchaseListener?.get() == null) {
				if (purchaseListener == null) {
					purchaseListener = WeakReference(stateListener)
					connect(0, null) { check() }
				} else {
					taskQueue.put(lostSubscribesTask(getSource(), WeakReference(stateListener)))
					runNextOrDisconnect()
				}
			} else {
				taskQueue.put(lostSubscribesTask(getSource(), WeakReference(stateListener)))
			}
		}
	}

	/**
	 * The listener is held weakly so a queued request does not keep its caller alive. If it has
	 * been collected, the task is skipped and the next one runs.
	 */
	private fun lostSubscribesTask(
		taskCode: String,
		listenerRef: WeakReference<(PurchaseState) -> Unit>
	): () -> Unit = {
		val listener = listenerRef.get()
		if (listener != null) {
			commonSource += taskCode
			checkLostSubscribes(listener)
		} else {
			runNextOrDisconnect()
		}
	}

	/**
	 * Runs stateInvoke on a ready client, or after a successful setup. A failed setup reports
	 * through onConnectionError, or through the listener when that is null, and then frees the
	 * slot. A lost service connection posts a fresh attempt. reconnectAttempt only appears in
	 * logs.
	 */
	internal fun connect(
		reconnectAttempt: Int,
		onConnectionError: ((String) -> Unit)?,
		stateInvoke: () -> Unit
	) {
		lock.withLock {
			// An empty slot means the operation already ended, so nothing connects.
			if (purchaseListener == null) {
				writeLog(
					"attempt connect witch empty listener",
					"$commonSource${getSource()} ${if (billingClient.isReady) "unsolvable state" else ""}"
				)
				// If the client is still ready after the operation ended, all queued work is
				// dropped and the connection is closed.
				if (billingClient.isReady) {
					taskQueue.clear()
					runNextOrDisconnect()
				}
				return
			}
		}

		if (billingClient.isReady) {
			stateInvoke()
		} else {
			val taskCode = getSource()
			// taskCode keeps the trail as it was at this call. commonSource keeps growing for
			// later logs.
			commonSource += getSource()
			billingClient.startConnection(object : BillingClientStateListener {
				override fun onBillingSetupFinished(billingResult: BillingResult) {
					if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
						stateInvoke()
					} else {
						val error = getErrorByCode(billingResult.responseCode)
						writeLog(
							"connection failed, code ${billingResult.responseCode} attempt $reconnectAttempt $error",
							taskCode
						)
						if (onConnectionError != null) {
							onConnectionError(error)
						} else {
							purchaseListener?.get()?.invoke(PurchaseState.ERROR.apply { errorMessage = error })
						}
						disconnect()
					}
				}

				override fun onBillingServiceDisconnected() {
					writeLog("service disconnected, attempt $reconnectAttempt", taskCode)
					reconnectHandler.post { connect(reconnectAttempt + 1, onConnectionError, stateInvoke) }
				}
			})
		}
	}

	/**
	 * Uses the same slot protocol as the other entry methods. The stub fills the slot, and setup
	 * failures go straight to onError.
	 */
	override fun getSubscriptionsPrices(
		onSuccess: (List<DetailsInfo>?) -> Unit,
		onError: (error: String) -> Unit
	) {
		lock.withLock {
			if (purchaseListener?.get() == null) {
				if (purchaseListener == null) {
					purchaseListener = WeakReference(listenerStub)
					connect(
						0,
						{ error -> onError(error) },
						pricesInvokeTask(onSuccess, onError)
					)
				} else {
					taskQueue.put(
						subscriptionsPricesTask(getSource(), onSuccess, onError)
					)
					runNextOrDisconnect()
				}
			} else {
				taskQueue.put(subscriptionsPricesTask(getSource(), onSuccess, onError))
			}
		}
	}

	/**
	 * loadedEarlier is false, so resolvePrises frees the slot once prices arrive.
	 */
	private fun pricesInvokeTask(
		onSuccess: (List<DetailsInfo>) -> Unit,
		onError: (error: String) -> Unit
	): () -> Unit = {
		resolvePrises(onSuccess, onError, false)
	}

	/**
	 * Replays the price request from the queue with the trail that was captured when it was
	 * queued.
	 */
	private fun subscriptionsPricesTask(
		taskCode: String,
		onSuccess: (List<DetailsInfo>?) -> Unit,
		onError: (error: String) -> Unit
	): () -> Unit = {
		commonSource += taskCode
		getSubscriptionsPrices(onSuccess, onError)
	}

	/**
	 * A single object serves both the SkuDetails and the ProductDetails APIs. Replies are mapped
	 * back in productList order, and products without details are dropped. productList is not
	 * deduplicated, so two subscriptions sharing one subId each get their own DetailsInfo.
	 */
	private fun priceResultListener(
		productList: List<JalrorenSubscriptions>,
		loadedEarlier: Boolean,
		taskCode: String,
		onSuccess: (List<DetailsInfo>) -> Unit,
		onError: (error: String) -> Unit
	) = object : SkuDetailsResponseListener, ProductDetailsResponseListener {
		override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
			val details = productList.mapNotNull { subscription ->
				skuDetailsList?.firstOrNull { it.sku == subscription.subId }?.let { DetailsInfo(subscription, it, context) }
			}
			onPricesResult(billingResult, details)
		}

		override fun onProductDetailsResponse(
			billingResult: BillingResult,
			productDetailsList: MutableList<ProductDetails>
		) {
			val details = productList.mapNotNull { subscription ->
				productDetailsList.firstOrNull { it.productId == subscription.subId }?.let { DetailsInfo(subscription, it, context) }
			}
			onPricesResult(billingResult, details)
		}

		private fun onPricesResult(billingResult: BillingResult, details: List<DetailsInfo>) {
			// Success needs OK and at least one match. OK with no matches maps to "" and falls
			// back to undefined_error.
			if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && details.isNotEmpty()) {
				onSuccess(details)
			} else {
				val error = getErrorByCode(billingResult.responseCode)
					.ifEmpty { context.getString(R.string.undefined_error) }
				writeLog(
					"prices not loaded, code ${billingResult.responseCode} loadedEarlier $loadedEarlier",
					taskCode
				)
				onError(error)
			}
		}
	}

	/**
	 * Asks for details of every non-empty, distinct subId. With ids "a", "" and "a", exactly one
	 * product "a" is requested.
	 */
	private fun getV5BillingPrisesInternal(
		onSuccess: (List<DetailsInfo>) -> Unit, onError: (error: String) -> Unit,
		loadedEarlier: Boolean
	) {
		val productList = JalrorenSubscriptions.values().toList()
		val idSet = mutableListOf<String>()
		val products = productList.mapNotNull {
			val skuId = it.subId.ifEmpty { null }
			if (skuId == null || idSet.contains(skuId)) {
				null
			} else {
				idSet.add(skuId)
				QueryProductDetailsParams.Product.newBuilder()
					.setProductType(BillingClient.ProductType.SUBS)
					.setProductId(skuId).build()
			}
		}

		val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
			.setProductList(products)
			.build()

		// Snapshot of the trail before this method's marker is appended, used as the tag for the
		// reply's log.
		val taskCode = commonSource + getSource()
		commonSource += "getV5BillingPrisesInternal -> "

		billingClient.queryProductDetailsAsync(
			queryProductDetailsParams,
			priceResultListener(
				productList,
				loadedEarlier,
				taskCode,
				onSuccess,
				onError
			)
		)
	}

	/**
	 * The same selection as the v5 path, sent as a plain SKU list of type SUBS.
	 */
	private fun getV4BillingPrisesInternal(
		onSuccess: (List<DetailsInfo>) -> Unit, onError: (error: String) -> Unit,
		loadedEarlier: Boolean
	) {
		val productList = JalrorenSubscriptions.values().toList()
		val idSet = mutableListOf<String>()
		val params = SkuDetailsParams.newBuilder()
			.setSkusList(productList.mapNotNull {
				val skuId = it.subId.ifEmpty { null }
				if (skuId == null || idSet.contains(skuId)) {
					null
				} else {
					idSet.add(skuId)
					skuId
				}
			}).setType(BillingClient.SkuType.SUBS).build()

		val taskCode = commonSource + getSource()
		commonSource += "getV4BillingPrisesInternal -> "

		billingClient.querySkuDetailsAsync(
			params,
			priceResultListener(
				productList,
				loadedEarlier,
				taskCode,
				onSuccess,
				onError
			)
		)
	}

	/**
	 * Drops all queued requests and ends the current operation.
	 */
	override fun reset() {
		lock.withLock {
			taskQueue.clear()
			runNextOrDisconnect()
		}
	}

	/**
	 * Callers hold the lock. The slot is cleared before polling so that the queued entry method
	 * finds it null and claims it. Pending reconnect posts are removed so they cannot act on the
	 * next operation.
	 */
	private fun runNextOrDisconnect() {
		commonSource = ""
		reconnectHandler.removeCallbacksAndMessages(null)
		purchaseListener = null
		val nextTask = taskQueue.poll()
		if (nextTask != null) {
			commonSource = "delayed "
			nextTask.invoke()
		} else {
			// With nothing left to run, the connection is ended.
			billingClient.endConnection()
			billingClient = billingClient
		}
	}

	/**
	 * UNDEFINED is rejected immediately without touching the slot. In the idle case the listener
	 * hears CONNECTING before any connection starts.
	 */
	override fun subscribe(
		activity: JalrorenActivity, currentSubs: JalrorenSubscriptions,
		stateListener: (PurchaseState) -> Unit
	) {
		if (currentSubs == JalrorenSubscriptions.UNDEFINED) {
			stateListener(
				PurchaseState.ERROR.apply {
					errorMessage = context.getString(
						R.string.undefined_subscribe_error
					)
				}
			)
			return
		}

		lock.withLock {
			if (purchaseListener?.get() == null) {
				if (purchaseListener == null) {
					stateListener(PurchaseState.CONNECTING)

					purchaseListener = WeakReference(stateListener)
					activityRef = WeakReference(activity)
					this.currentSubs = currentSubs

					connect(0, null, subscribeInvokeTask())
				} else {
					subscribeDelayTask(activity, currentSubs, stateListener)
					runNextOrDisconnect()
				}
			} else {
				subscribeDelayTask(activity, currentSubs, stateListener)
			}
		}
	}

	private fun subscribeInvokeTask(): () -> Unit = {
		checkAndLaunch()
	}

	/**
	 * Queues a replay of subscribe that holds both the listener and the activity weakly. If either
	 * has been collected, the task is skipped.
	 */
	private fun subscribeDelayTask(
		activity: JalrorenActivity,
		currentSubs: JalrorenSubscriptions,
		stateListener: (PurchaseState) -> Unit
	) {
		val taskCode = getSource()
		val listenerRef = WeakReference(stateListener)
		val activityReference = WeakReference(activity)
		taskQueue.put {
			val listener = listenerRef.get()
			val delayedActivity = activityReference.get()
			if (listener != null && delayedActivity != null) {
				commonSource += taskCode
				subscribe(delayedActivity, currentSubs, listener)
			} else {
				runNextOrDisconnect()
			}
		}
	}

	/**
	 * The single end point for every operation, called from outside and from each internal
	 * terminal path.
	 */
	override fun disconnect() {
		lock.withLock {
			runNextOrDisconnect()
		}
	}

	/**
	 * Maps billing codes to user messages. OK, any unlisted code and null all give "", which
	 * callers treat as "no known error".
	 */
	internal fun getErrorByCode(code: Int?) = when (code) {
		BillingClient.BillingResponseCode.USER_CANCELED -> context.getString(R.string.purchase_canceled_by_user)
		BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> context.getString(R.string.billing_unavailable_message)
		BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> context.getString(R.string.unavailable_item_error)
		BillingClient.BillingResponseCode.DEVELOPER_ERROR -> context.getString(R.string.developer_error)
		BillingClient.BillingResponseCode.ERROR -> context.getString(R.string.undefined_error)
		BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> context.getString(R.string.item_not_owned_error)
		BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> context.getString(R.string.not_supported_error)
		BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> context.getString(R.string.disconnected_error)
		BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> context.getString(R.string.timeout_error)
		BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> context.getString(R.string.unavailable_service_error)
		null -> null
		else -> ""
	} ?: ""

	/**
	 * Suffix added to logs to identify the subscription involved.
	 */
	private fun getPlan(): String {
		return "plan $currentSubs"
	}

	companion object {
		/**
		 * Every call records a non-fatal BillingException, writes a log line and sets a custom key
		 * in Crashlytics. An empty tag is replaced by the current call trail, with writeLog left
		 * out.
		 */
		internal fun writeLog(message: String, tag: String = "") {
			val source = tag.ifEmpty { getSource("writeLog") }
			FirebaseCrashlytics.getInstance()
				.setCustomKey(JalrorenBilling::class.java.simpleName, source)
			FirebaseCrashlytics.getInstance().log("$source$message")
			FirebaseCrashlytics.getInstance()
				.recordException(BillingException("$source$message"))
		}

		/**
		 * Lists each purchase's signature and products for logs, or "is null" when there is no
		 * list.
		 */
		private fun getPurchasesString(purchases: List<Purchase>?): String {
			return purchases?.let { list ->
				val builder = StringBuilder()
				list.forEach { purchase ->
					builder.append("purchase sign ${purchase.signature} skus - ")
					purchase.products.forEach { product ->
						builder.append("${product ?: "Null"} ")
					}
				}
				builder.toString()
			} ?: "is null"
		}

		/**
		 * Walks the current stack, keeps frames whose class is exactly this one, and reverses them
		 * so the outermost call comes first. Names ending in "$default" or starting with "access"
		 * are dropped. Frames from lambdas and anonymous objects carry other class names, so they
		 * are left out. A call made through subscribe and then connect yields "subscribe ->
		 * connect -> ".
		 */
		private fun getSource(exclude: String = ""): String {
			return try {
				val stack = Throwable().stackTrace
					.filter { it.className == JalrorenBilling::class.java.name && it.methodName != ::getSource.name && it.methodName != exclude }
					.map { it.methodName }
					.reversed()
				val builder = StringBuilder()
				stack.forEach { element ->
					if (element.substringAfterLast("\$", element) != "default"
						&& element.substringBefore("\$") != "access"
					) {
						builder.append("$element -> ")
					}
				}
				builder.toString()
			} catch (err: Throwable) {
				err.printStackTrace()
				""
			}
		}

	}
}
