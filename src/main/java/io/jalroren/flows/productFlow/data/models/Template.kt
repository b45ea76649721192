package io.jalroren.flows.productFlow.data.models

/**
 * Layout template for a generated outfit idea: [wearable] is the auto outfit kind it serves, and
 * each [Slot] places one product on the idea canvas, lower layers picking their products first.
 */
enum class Template(val id: Int, val wearable: Int, val slots: List<Slot>) {
    ;
}
