/*
 * Holds the attachment entries of a lookup reply in insertion order inside one Vector, where each
 * call is synchronized on its own. The req package has a class of the same shape, but the two
 * types are distinct, so entries cannot be moved between them without copying.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyLand103.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class AttachList  implements Serializable  {
     

         private Vector<Attach> _attachList= new Vector<Attach>();

         public AttachList() 
         {
          }  
        
          public void addAttach(Attach vAttach)   throws java.lang.IndexOutOfBoundsException
          {
            _attachList.addElement(vAttach);  
          }

         /**
          * The valid index runs from 0 to the count; e.g. inserting x at 0 into [a] gives [x, a].
          */
         public void addAttach(int index, Attach vAttach)   throws java.lang.IndexOutOfBoundsException
          {
            _attachList.insertElementAt(vAttach, index);  
           }

        public Enumeration<Attach> enumerateAttach()
        { 
           return (Enumeration<Attach>)_attachList.elements();
        }

        /**
         * Negative indexes are turned away before reading; the index should stay below
         * getAttachCount().
         */
        public Attach getAttach(int index)   throws java.lang.IndexOutOfBoundsException
        {
            if (index<0 || index> _attachList.size())
            {
                throw new IndexOutOfBoundsException();
            } 
            return  (Attach)_attachList.elementAt(index);
        }

      public Attach[] getAttach()
      {
            int size= _attachList.size();
            Attach[] mArray =new Attach[size];
            for (int index=0; index<size; index++)
            {
               mArray[index]=  (Attach)_attachList.elementAt(index);
            }
            return mArray;
       }

       public int getAttachCount()
      {
           return  _attachList.size();
      }

      public void  removeAllAttach()
      {
          _attachList.removeAllElements();
      }

      /**
       * Reads the entry before removing it so it can be returned; an index outside 0 to count
       * minus one throws from the Vector and leaves the list unchanged.
       */
      public Attach removeAttach(int index)
     {
         Object obj =   _attachList.elementAt(index);
          _attachList.removeElementAt(index);
         return (Attach) obj; 
     }

     public void setAttach(int index, Attach vAttach)   throws java.lang.IndexOutOfBoundsException 
     {
        if (index<0 || index> _attachList.size())
         {
            throw new IndexOutOfBoundsException();
         } 
         _attachList.setElementAt(vAttach, index);;
     }


     public void setAttach(Attach[] attachArray)
     {
          // Replaces the whole content: clears, then appends in array order, so duplicates in the
          // array are kept; a null array throws after the clear.
          _attachList.removeAllElements();
          for (int i=0; i<attachArray.length ; i++)
          {
            _attachList.addElement(attachArray[i]);
          }
     }

}
