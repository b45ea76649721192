package io.jalroren

class GetSubscriptionsPricesInvokeTask(
    private val billing: JalrorenBilling,
    private val disconnectAtEnd: Boolean,
    private val onSusses: (List<SubscriptionPlanModel>) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val classId: Int
) : () -> Unit {
    /**
     * Runs once the connection is up. Every classId resolves prices with the same callbacks and
     * the same disconnectAtEnd value.
     */
    override fun invoke() {
        when(classId){
            0 -> {
                JalrorenBilling.resolvePrises(
                    billing,
                    onSusses,
                    onError,
                    disconnectAtEnd
                )
            }
            else -> {
                JalrorenBilling.resolvePrises(
                    billing,
                    onSusses,
                    onError,
                    disconnectAtEnd
                )
            }
        }
    }
}
