/*
 * Lists three battery power states: CHARGE_FAST, CHARGE_CYCLE and CHARGE_VORTEX.
 */
package com.module.external.business.ui.charge.widget

enum class BatteryPowerStateEnum{
   CHARGE_FAST, CHARGE_CYCLE, CHARGE_VORTEX
}
