// Stands in for the purchases hybrid layer's merged suspend lambdas under a shrunk name: kinds 1-4 map SDK models to maps and lists for Dart, kind 5 checks availability.
package c6

import com.revenuecat.purchases.CustomerInfo
import kotlin.coroutines.Continuation

class b_2(private val source: Any?, completion: Continuation<*>?, private val kind: Int) :
    (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? = when (kind) {
        4 -> (source as List<*>).map(::map)
        5 -> (source as h6.k.Repository).available
        else -> map(source)
    }

    private fun map(model: Any?): Any? = when (model) {
        is CustomerInfo -> mapOf(
            "originalAppUserId" to model.originalAppUserId,
            "entitlements" to mapOf("all" to model.entitlements.all, "verification" to model.entitlements.verification.name),
            "allExpirationDatesMillis" to model.expirationDates.mapValues { (it.value as java.util.Date?)?.time },
            "allPurchaseDatesMillis" to model.purchaseDates.mapValues { (it.value as java.util.Date?)?.time },
            "requestDateMillis" to model.requestDate.time,
            "firstSeenMillis" to model.firstSeen.time,
            "originalPurchaseDateMillis" to model.originalPurchaseDate?.time,
            "managementURL" to model.managementUrl
        )
        is t5.z0_2 -> LinkedHashMap(model.a)
        is t5.v0_2 -> LinkedHashMap(model.a)
        else -> model
    }
}
