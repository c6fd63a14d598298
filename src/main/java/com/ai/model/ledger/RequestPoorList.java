/*
 * Queries one page of poor households through the "Poor101" service. Page number and filters come
 * from the DataToRequest map, the employee code comes from GlobalStore, and the page size is fixed
 * at 10. The outcome reaches the PoorListTask as a map whose "State" is "success" (with
 * "PoorInfos") or "fail".
 */
package com.ai.model.ledger;

import android.content.Context;

import com.ai.data.GlobalStore;
import com.ai.framework.net.HttpAsyncTask;
import com.ai.partybuild.protocol.poor.poor101.req.Request;
import com.ai.partybuild.protocol.poor.poor101.rsp.Response;

import java.util.HashMap;

/**
 * ClassName: RequestPoorList
 * Function: 分页查询贫困户列表，并通过PoorListTask回调结果
 */
public class RequestPoorList{
  private PoorListTask poorListTask;
  private HashMap<String,Object> DataToRequest;
  private Context context;
  /**
   * One map is reused for every callback and cleared before refilling, so a listener that keeps it
   * sees it overwritten by the next response.
   */
  private HashMap<String,Object> result = new HashMap<>();
  public interface PoorListTask {
    public void receivePoorListData(HashMap<String,Object> response);
  }
  public RequestPoorList(HashMap<String,Object> DataToRequest,PoorListTask mPoorListTask,Context mContext){
    this.DataToRequest = DataToRequest;
    this.context = mContext;
    this.poorListTask = mPoorListTask;
  }
  private class GetDataTask extends  HttpAsyncTask<Response>{

    public GetDataTask(Response response, Context context){
      super(response,context);
    }
    @Override
    protected void after(Response response) {
      result.clear();
      result.put("State","success");
      result.put("PoorInfos",response.getPoorInfos());
      poorListTask.receivePoorListData(result);
    }

    @Override
    protected void onError() {
      result.clear();
      result.put("State","fail");
      poorListTask.receivePoorListData(result);
    }
  }
  public void Request(){
    Request request = new Request();
      // Values must be Strings or the cast throws. Missing keys pass null into the request.
      request.setCurrentPage((String) DataToRequest.get("CurrentPage"));
      request.setEmpCode(GlobalStore.getEmpinfo().getEmpCode());
      request.setPageSize("10");
      request.setQueryPoorCondition((String) DataToRequest.get("QueryPoorCondition"));
      request.setQueryPoorType((String) DataToRequest.get("QueryPoorType"));
    new GetDataTask(new Response(),context).execute(request,"Poor101");
  }
}
