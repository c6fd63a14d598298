/*
 * Ordered wrapper around an ArrayList of PoorInfo with index-based access. getPoorList returns the
 * live internal list, so changes to it change this object.
 */
package com.ai.model.ledger;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: PoorList
 */
public class PoorList {

  private List<PoorInfo> poorList= new ArrayList<PoorInfo>();

  public void addPoorInfo(PoorInfo poorInfo){
    poorList.add(poorInfo);
  }

    public void addPoorListToLast(PoorList addPoorList){
        // The other list's items are appended after the current ones in their order.
        poorList.addAll(poorList.size(),addPoorList.getPoorList());
    }

  public void removePoorInfo(int position){
    // This removes by index, and an out-of-range index throws.
    poorList.remove(position);
  }

  public void clearAll(){
    poorList.clear();
  }

  public PoorInfo getPoorInfo(int position){
    return poorList.get(position);
  }

  public int getPoorInfoCount(){
    return poorList.size();
  }

  public List<PoorInfo> getPoorList() {
    return poorList;
  }
}
