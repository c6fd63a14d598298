/*
 * Ordered list of Project entries for one year, backed by a single Vector whose individual calls
 * are synchronized. YearInfo holds one of these, and entries keep the order in which they were
 * added or inserted, duplicates and nulls included.
 */
package com.ai.partybuild.protocol.emptyVillage.emptyOther101.rsp;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class ProjectList  implements Serializable  {
     

         private Vector<Project> _projectList= new Vector<Project>();

         public ProjectList() 
         {
          }  
        
          public void addProject(Project vProject)   throws java.lang.IndexOutOfBoundsException
          {
            _projectList.addElement(vProject);  
          }

         /**
          * Inserts at the index, pushing later entries back one place; [p, q] with index 2 and r
          * gives [p, q, r], the same as an append.
          */
         public void addProject(int index, Project vProject)   throws java.lang.IndexOutOfBoundsException
          {
            _projectList.insertElementAt(vProject, index);  
           }

        public Enumeration<Project> enumerateProject()
        { 
           return (Enumeration<Project>)_projectList.elements();
        }

        /**
         * Rejects negative indexes itself; callers should keep the index under getProjectCount().
         */
        public Project getProject(int index)   throws java.lang.IndexOutOfBoundsException
        {
            if (index<0 || index> _projectList.size())
            {
                throw new IndexOutOfBoundsException();
            } 
            return  (Project)_projectList.elementAt(index);
        }

      /**
       * Copies the references into a fresh array sized to the count, so the array can be changed
       * freely, but the Project objects are shared with the list.
       */
      public Project[] getProject()
      {
            int size= _projectList.size();
            Project[] mArray =new Project[size];
            for (int index=0; index<size; index++)
            {
               mArray[index]=  (Project)_projectList.elementAt(index);
            }
            return mArray;
       }

       public int getProjectCount()
      {
           return  _projectList.size();
      }

      public void  removeAllProject()
      {
          _projectList.removeAllElements();
      }

      public Project removeProject(int index)
     {
         Object obj =   _projectList.elementAt(index);
          _projectList.removeElementAt(index);
         return (Project) obj; 
     }

     /**
      * Overwrites an existing slot without shifting anything; the index must be below the count,
      * whereas addProject may also use the count itself.
      */
     public void setProject(int index, Project vProject)   throws java.lang.IndexOutOfBoundsException 
     {
        if (index<0 || index> _projectList.size())
         {
            throw new IndexOutOfBoundsException();
         } 
         _projectList.setElementAt(vProject, index);;
     }


     public void setProject(Project[] projectArray)
     {
          _projectList.removeAllElements();
          for (int i=0; i<projectArray.length ; i++)
          {
            _projectList.addElement(projectArray[i]);
          }
     }

}
