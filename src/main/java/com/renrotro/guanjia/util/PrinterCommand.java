package com.renrotro.guanjia.util;

/**
 * Printer commands type
 */
public enum PrinterCommand {
    /**
     * Declaration order sets ordinal(), so reordering changes any value derived from it.
     */
    ESC , TSC , CPCL;
}
