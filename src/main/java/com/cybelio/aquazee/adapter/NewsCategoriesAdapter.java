package com.cybelio.aquazee.adapter;

/**
 * News categories are shown as the product categories' grid cells: the same CategoryJSON rows.
 */
public class NewsCategoriesAdapter extends ProductCategoriesAdapter_1 {
}
