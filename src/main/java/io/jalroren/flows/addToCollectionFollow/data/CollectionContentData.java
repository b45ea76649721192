package io.jalroren.flows.addToCollectionFollow.data;

import java.util.List;

/**
 * Id is nullable; product and outfit lists carry no element type.
 */
public interface CollectionContentData {
  Integer getId();

  List getProducts();

  List getOutfits();
}
