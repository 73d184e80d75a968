package oilprice.model;

/** Companion holder of OilPriceTypeEntity; its callers only construct it. */
public final class OilPriceTypeCompanion {
}
