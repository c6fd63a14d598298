/*
 * Keeps an ordered list of FeedBackInfo entries in a raw Vector for the plan105 response, which
 * holds one through its feedBackList field. Entries come in through addFeedBackInfo or the array
 * form of setFeedBackInfo. They go out by index, as an Enumeration, or as a fresh array. Every
 * insertion path takes only FeedBackInfo, so the casts on read hold.
 */
package com.ai.partybuild.protocol.xtoffice.plan.plan105.rsp;

import com.ai.commonframe.jsonmodel.core.IBody;

import java.io.Serializable;
import java.util.Vector;

public class FeedBackList extends IBody implements Serializable
{
    //fields
    private Vector _feedBackInfoList = new Vector(); 
    //methods
    public void addFeedBackInfo(FeedBackInfo vFeedBackInfo) throws java.lang.IndexOutOfBoundsException 
    {         
        _feedBackInfoList.addElement(vFeedBackInfo); 
    }
    public void addFeedBackInfo(int index,FeedBackInfo vFeedBackInfo) throws java.lang.IndexOutOfBoundsException 
    {         
        // Inserts before the given position and shifts later entries up: with [a, b], inserting c
        // at 1 gives [a, c, b]. An index equal to the size appends, and a negative or larger index
        // makes the Vector throw.
        _feedBackInfoList.insertElementAt(vFeedBackInfo, index); 
    }
    public java.util.Enumeration enumerateFeedBackInfo() 
    {         
        // Returns an Enumeration over the backing Vector itself rather than a copy, unlike the
        // array form of getFeedBackInfo, so entries added or removed meanwhile can show up in it.
        return _feedBackInfoList.elements(); 
    }
    public FeedBackInfo getFeedBackInfo(int index) throws java.lang.IndexOutOfBoundsException 
    {         
        //-- check bounds for index         
        if (index < 0 || index > _feedBackInfoList.size())         
        {             
            throw new IndexOutOfBoundsException();         
        }         
        return (FeedBackInfo) _feedBackInfoList.elementAt(index); 
    }
    public FeedBackInfo[] getFeedBackInfo() 
    {         
        // Copies into a new array, so callers can change the array without touching the list,
        // though the FeedBackInfo objects themselves are shared.
        int size = _feedBackInfoList.size();         
        FeedBackInfo[] mArray = new FeedBackInfo[size];         
        for (int index = 0; index < size; index++)         
        {             
            mArray[index] = (FeedBackInfo) _feedBackInfoList.elementAt(index);         
        }         
        return mArray; 
    }
    public int getFeedBackInfoCount() 
    {         
        return _feedBackInfoList.size(); 
    }
    public void removeAllFeedBackInfo() 
    {         
        _feedBackInfoList.removeAllElements(); 
    }
    public FeedBackInfo removeFeedBackInfo(int index) 
    {         
        // Reads the entry before removing it so it can be returned; a bad index fails here in
        // elementAt, leaving the list unchanged.
        java.lang.Object obj = _feedBackInfoList.elementAt(index);         
        _feedBackInfoList.removeElementAt(index);          
        return (FeedBackInfo) obj; 
    }
    public void setFeedBackInfo(int index,FeedBackInfo vFeedBackInfo) throws java.lang.IndexOutOfBoundsException 
    {         
        //-- check bounds for index         
        if (index < 0 || index > _feedBackInfoList.size())         
        {             
            throw new IndexOutOfBoundsException();         
        }         
        _feedBackInfoList.setElementAt(vFeedBackInfo, index);     
    }
    public void setFeedBackInfo(FeedBackInfo[] feedBackInfoArray) 
    {         
        //-- copy array         
        _feedBackInfoList.removeAllElements();         
        // The old contents were cleared just above, so the array replaces rather than extends
        // them; a null array fails here after that clear, leaving the list empty.
        for (int i = 0; i < feedBackInfoArray.length; i++)         
        {             
            _feedBackInfoList.addElement(feedBackInfoArray[i]);         
        } 
    }


}
