// Stand-in for PolyScope (the host program): the 16 IMMI outputs, each with the controller's output number.
package com.ur.view.constants.immi;

public enum ImmiOutputSignal {
    MOULD_AREA_FREE,
    ENABLE_MOULD_CLOSURE,
    ENABLE_FULL_MOULD_OPENING,
    ROBOT_OPERATION_MODE,
    ENABLE_EJECTOR_BACK,
    ENABLE_EJECTOR_FORWARD,
    ENABLE_MOVE_CORE_PULLERS_1_TO_POS_1,
    ENABLE_MOVE_CORE_PULLERS_1_TO_POS_2,
    ENABLE_MOVE_CORE_PULLERS_2_TO_POS_1,
    ENABLE_MOVE_CORE_PULLERS_2_TO_POS_2,
    MANUFACTURER_DEPENDENT_A5,
    MANUFACTURER_DEPENDENT_C5,
    MANUFACTURER_DEPENDENT_C8,
    FUTURE_USE_RESERVED_A8,
    FUTURE_USE_RESERVED_C6,
    FUTURE_USE_RESERVED_C7;

    public int getId() {
        return ordinal();
    }
}
