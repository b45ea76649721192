package io.jalroren

// Class ids 0 and 2 forward a plan list, the others forward an error; both go to the given callback.
class ResolvePrisesCallback<T>(
    private val onSusses: (T) -> Unit,
    private val disconnectAtEnd: Boolean,
    private val billing: JalrorenBilling,
    private val classId: Int
) : (T) -> Unit {
    override fun invoke(p1: T) {
        when(classId){
            0 -> onSuccess(p1)
            2 -> onSuccess(p1)
            else -> onFailure(p1)
        }
    }

    fun onFailure(t: T) {
        onSusses.invoke(t)
        // With disconnectAtEnd false, purchaseListener is cleared after the callback, so later
        // state events reach no listener.
        if (!disconnectAtEnd) billing.purchaseListener = null
    }

    /**
     * Same steps as onFailure. Only classId decides which of the two runs.
     */
    fun onSuccess(plan: T) {
        onSusses.invoke(plan)
        if (!disconnectAtEnd) billing.purchaseListener = null
    }
}
