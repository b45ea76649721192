package io.jalroren.flows.filterFlow.data.models;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okio._Util;

public final class FilterKt {
   // Collects the non-zero ids of the given filters.
   public static final ArrayList getIds(List list) {
      _Util.checkNotNullParameter(list, "<this>");
      ArrayList ids = new ArrayList();
      Iterator iterator = list.iterator();

      while(iterator.hasNext()) {
         Filter filter = (Filter)iterator.next();
         Integer id;
         if (filter.getId() != 0) {
            id = filter.getId();
         } else {
            id = null;
         }

         if (id != null) {
            ids.add(id);
         }
      }

      return ids;
   }
}
