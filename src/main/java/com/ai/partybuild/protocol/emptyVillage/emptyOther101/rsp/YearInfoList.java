/*
 * Ordered list of YearInfo entries, one per year group in the listing reply, kept in one Vector
 * whose single calls are synchronized. Nothing here sorts the entries or rejects two entries for
 * the same year, so order and uniqueness are whatever the filler produced.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class YearInfoList  implements Serializable  {
     

         /**
          * Initialized at construction and only cleared or refilled afterwards, so
          * getYearInfoCount() is zero for a new list.
          */
         private Vector<YearInfo> _yearInfoList= new Vector<YearInfo>();

         public YearInfoList() 
         {
          }  
        
          public void addYearInfo(YearInfo vYearInfo)   throws java.lang.IndexOutOfBoundsException
          {
            _yearInfoList.addElement(vYearInfo);  
          }

         public void addYearInfo(int index, YearInfo vYearInfo)   throws java.lang.IndexOutOfBoundsException
          {
            _yearInfoList.insertElementAt(vYearInfo, index);  
           }

        /**
         * Enumerates the live Vector, so removing entries while iterating changes what the
         * enumeration returns; use getYearInfo() for a snapshot when the list may change.
         */
        public Enumeration<YearInfo> enumerateYearInfo()
        { 
           return (Enumeration<YearInfo>)_yearInfoList.elements();
        }

        public YearInfo getYearInfo(int index)   throws java.lang.IndexOutOfBoundsException
        {
            if (index<0 || index> _yearInfoList.size())
            {
                throw new IndexOutOfBoundsException();
            } 
            return  (YearInfo)_yearInfoList.elementAt(index);
        }

      public YearInfo[] getYearInfo()
      {
            int size= _yearInfoList.size();
            YearInfo[] mArray =new YearInfo[size];
            for (int index=0; index<size; index++)
            {
               mArray[index]=  (YearInfo)_yearInfoList.elementAt(index);
            }
            return mArray;
       }

       public int getYearInfoCount()
      {
           return  _yearInfoList.size();
      }

      public void  removeAllYearInfo()
      {
          _yearInfoList.removeAllElements();
      }

      /**
       * Returns the entry it removed and shifts later ones down; e.g. removing index 0 from [y1,
       * y2] returns y1 and leaves [y2].
       */
      public YearInfo removeYearInfo(int index)
     {
         Object obj =   _yearInfoList.elementAt(index);
          _yearInfoList.removeElementAt(index);
         return (YearInfo) obj; 
     }

     public void setYearInfo(int index, YearInfo vYearInfo)   throws java.lang.IndexOutOfBoundsException 
     {
        if (index<0 || index> _yearInfoList.size())
         {
            throw new IndexOutOfBoundsException();
         } 
         _yearInfoList.setElementAt(vYearInfo, index);;
     }


     /**
      * Clears, then refills in array order; a null array throws once the list has already been
      * emptied.
      */
     public void setYearInfo(YearInfo[] yearInfoArray)
     {
          _yearInfoList.removeAllElements();
          for (int i=0; i<yearInfoArray.length ; i++)
          {
            _yearInfoList.addElement(yearInfoArray[i]);
          }
     }

}
