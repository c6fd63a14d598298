/*
 * Edits a list of plans. Each PlanBean gets a row with its title, deadline, content, a delete icon
 * and a fill button, and optional trailing rows add a plan or open attachments. Boolean flags set
 * through the can* methods decide which rows, buttons and edits appear. getCount and getView read
 * them on each refresh. Title and content edits write back into the PlanBean through TextWatchers
 * that find the bean by the position stored as a view tag. Picking a calendar date writes the
 * deadline. commit stores the live list in WorkPlanSpecialStoreHouse under the key
 * "NewPlanListAdapter".
 */
package com.ai.adapter.plan;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ai.interfaces.CommitDataToStoreHouse;
import com.ai.partybuild.R;
import com.ai.ui.partybuild.plan.AttachListActivity;
import com.ai.ui.partybuild.plan.NewPlanCreateActivity;
import com.ai.ui.partybuild.plan.PlanContentActivity;
import com.ai.ui.partybuild.plan.PlanFillActivity;
import com.ai.ui.partybuild.plan.model.RequestPlan103Commite;
import com.ai.ui.partybuild.plan.model.WorkPlanSpecialStoreHouse;
import com.ai.usermodel.PlanBean;
import com.ai.view.dialog.DialogCalendar;
import com.ai.view.dialog.DialogNormal;
import com.squareup.timessquare.CalendarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NewPlanListAdapter extends BaseAdapter implements CommitDataToStoreHouse {
    /**
     * The constructor replaces this with the caller's list, so additions, removals and text edits
     * change that list directly.
     */
    private List<PlanBean> planList = new ArrayList<PlanBean>();
    private Context context;
    /**
     * All flags default to true, which gives an editable list with both trailing rows and a fill
     * button.
     */
    private Boolean canDeletePlan = true;
    private Boolean canAddPlan = true;
    private Boolean canEditPlan = true;
    private Boolean canShowAttach = true;
    private Boolean canAddAttach = true;
    private Boolean canFill = true;
    private Boolean canShowFill = true;
    //与添加附件按钮位置有关
    private int addPlanMove;
    /**
     * Offset of the attachment row past the last plan index, where 0 means no such row.
     */
    private int addAttachMove;
    private RequestPlan103Commite.Plan103Commite planCommite;

    public NewPlanListAdapter(List<PlanBean> planList, RequestPlan103Commite.Plan103Commite planCommite, Context context) {
        this.planList = planList;
        this.context = context;
        this.planCommite = planCommite;
    }

    @Override
    public int getCount() {
        // Adds one row for each trailing action. For example, 3 plans with both flags true give 5
        // rows.
        int count = planList.size();
        if (canAddPlan) {
            count++;
        }
        if (canShowAttach) {
            count++;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Places the add-plan row first and the attachment row after it. With 3 plans and both
        // shown, add-plan is position 3 and attachments is position 4. With only attachments
        // shown, attachments takes position 3.
        if (canShowAttach && canAddPlan) {
            addPlanMove = 1;
            addAttachMove = 2;
        } else if (canShowAttach && !canAddPlan) {
            addPlanMove = 0;
            addAttachMove = 1;
        } else if (!canShowAttach && canAddPlan) {
            addPlanMove = 1;
            addAttachMove = 0;
        } else if (!canShowAttach && !canAddPlan) {
            addPlanMove = 0;
            addAttachMove = 0;
        }
        // Every call inflates a new row and ignores convertView. This means listeners and
        // TextWatchers added below never pile up on a reused view.
        final ViewHolder holder = new ViewHolder();

        View view = LinearLayout.inflate(context, R.layout.item_new_plan_list, null);
        holder.edt_plan_title = (EditText) view.findViewById(R.id.edt_plan_title);
        holder.ll_calendar = (LinearLayout) view.findViewById(R.id.ll_calendar);
        holder.ll_add_attachment = (LinearLayout) view.findViewById(R.id.ll_add_attachment);
        holder.ln_add_plan = (LinearLayout) view.findViewById(R.id.ln_add_plan);
        holder.ll_plan = (LinearLayout) view.findViewById(R.id.ll_plan);
        holder.tv_dead_time = (TextView) view.findViewById(R.id.tv_dead_time);
        holder.edt_plan_content = (EditText) view.findViewById(R.id.edt_plan_content);
        holder.iv_cancel = (ImageView) view.findViewById(R.id.iv_cancel);
        holder.btn_fill = (Button) view.findViewById(R.id.btn_fill);
        holder.ll_fill = (LinearLayout) view.findViewById(R.id.ll_fill);

        //不能添加和不能加添加按钮的效果
        if (addPlanMove != 0 && position == planList.size() - 1 + addPlanMove) {
            // An offset of 0 means the row is absent and skips this branch. Otherwise the last
            // plan index plus the offset picks the row.
            holder.ll_add_attachment.setVisibility(View.GONE);
            holder.ln_add_plan.setVisibility(View.VISIBLE);
            holder.ll_plan.setVisibility(View.GONE);
            holder.iv_cancel.setVisibility(View.GONE);
            holder.ll_fill.setVisibility(View.GONE);
            holder.ln_add_plan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Appends an empty plan. After the refresh, the count grows by one and both
                    // trailing rows move down a position.
                    PlanBean plan = new PlanBean();
                    planList.add(plan);
                    notifyDataSetChanged();
                }
            });
        } else if (addAttachMove != 0 && position == planList.size() - 1 + addAttachMove) {
            holder.ll_add_attachment.setVisibility(View.VISIBLE);
            holder.ln_add_plan.setVisibility(View.GONE);
            holder.ll_plan.setVisibility(View.GONE);
            holder.ll_fill.setVisibility(View.GONE);
            holder.iv_cancel.setVisibility(View.GONE);
            holder.ll_add_attachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes canAddAttach on to the attachment screen. The result comes back with
                    // request code 1. Only a host whose class is exactly PlanContentActivity or
                    // NewPlanCreateActivity starts it; for any other class the tap does nothing.
                    Intent intent = new Intent(context, AttachListActivity.class);
                    intent.putExtra("canAddAttach", canAddAttach);
                    if (context.getClass().equals(PlanContentActivity.class)) {
                        ((PlanContentActivity) context).startActivityForResult(intent, 1);
                    } else if (context.getClass().equals(NewPlanCreateActivity.class)) {
                        ((NewPlanCreateActivity) context).startActivityForResult(intent, 1);
                    }
                }
            });
        } else {
            //刚进来时显示的内容
            holder.edt_plan_title.setText(planList.get(position).getTask());

            // Fills the row from the bean before any watcher is attached, so this initial text is
            // not written back.
            holder.tv_dead_time.setText(planList.get(position).getDeadTime());

            holder.edt_plan_content.setText(planList.get(position).getContent());
            holder.ll_add_attachment.setVisibility(View.GONE);
            holder.ln_add_plan.setVisibility(View.GONE);
            holder.ll_plan.setVisibility(View.VISIBLE);
            // Shows or hides the delete icon, whose confirm handler is set at the end of this
            // branch.
            if (canDeletePlan) {
                holder.iv_cancel.setVisibility(View.VISIBLE);
            } else {
                holder.iv_cancel.setVisibility(View.GONE);
            }
            //是否能够编辑计划
            if (canEditPlan) {
                // The tag holds the plan index so each watcher can find its bean when text
                // changes.
                holder.edt_plan_title.setTag(position);
                holder.edt_plan_content.setTag(position);
                // These are attached after setText above, so only the user's later typing updates
                // the bean.
                holder.edt_plan_title.addTextChangedListener(new TitleTextWacter(holder));
                holder.edt_plan_content.addTextChangedListener(new contentWather(holder));
                holder.edt_plan_content.setEnabled(true);
                holder.edt_plan_content.setFocusable(true);
                holder.edt_plan_title.setEnabled(true);
                holder.edt_plan_title.setFocusable(true);
                holder.ll_fill.setVisibility(View.GONE);
                //添加日历
                holder.ll_calendar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new calendar dialog opens per tap. Selecting or unselecting a date
                        // closes it and shows the date in the label, but only a selection also
                        // stores the deadline in the bean.
                        final DialogCalendar calendarDialog1 = new DialogCalendar(context);
                        calendarDialog1.onDateClick(new CalendarView.OnDateSelectedListener() {
                            @Override
                            public void onDateUnselected(Date date) {
                                calendarDialog1.dismiss();
                                holder.tv_dead_time.setText(getTime(date));
                            }

                            @Override
                            public void onDateSelected(Date date) {
                                calendarDialog1.dismiss();
                                holder.tv_dead_time.setText(getTime(date));
                                // Stores the same yyyy-MM-dd text shown in the label.
                                planList.get(position).setDeadTime(getTime(date));
                            }
                        });
                        calendarDialog1.show();
                    }
                });
            } else {
                // Read-only rows get no watchers, and the calendar listener is cleared so the
                // deadline cannot change.
                holder.edt_plan_content.setEnabled(false);
                holder.edt_plan_content.setFocusable(false);
                holder.edt_plan_title.setEnabled(false);
                holder.edt_plan_title.setFocusable(false);
                holder.ll_fill.setVisibility(View.GONE);
                holder.ll_calendar.setOnClickListener(null);
            }

            //能否填报，能否查看填报
            if (canFill) {
                // canFill takes priority over canShowFill. Because both default to true, the
                // editable "填报" button shows unless canFill(false) is called.
                holder.btn_fill.setText("填报");
                holder.ll_fill.setVisibility(View.VISIBLE);
                holder.btn_fill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PlanFillActivity.class);
                        // Sends the plan detail id, the title and Editable true. The fill screen
                        // is started with request code 2 only when the host class is exactly
                        // PlanContentActivity.
                        intent.putExtra("Id", planList.get(position).getPlanDetailId());
                        intent.putExtra("Title", planList.get(position).getTask());
                        intent.putExtra("Editable", true);
                        if (context.getClass().equals(PlanContentActivity.class)) {
                            ((PlanContentActivity) context).startActivityForResult(intent, 2);
                        }
                    }
                });
            } else if (canShowFill) {
                holder.btn_fill.setText("查看填报");
                holder.ll_fill.setVisibility(View.VISIBLE);
                holder.btn_fill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PlanFillActivity.class);
                        intent.putExtra("Id", planList.get(position).getPlanDetailId());
                        intent.putExtra("Title", planList.get(position).getTask());
                        // Same extras with Editable false, opening the fill screen to view only.
                        intent.putExtra("Editable", false);
                        if (context.getClass().equals(PlanContentActivity.class)) {
                            ((PlanContentActivity) context).startActivityForResult(intent, 2);
                        }
                    }
                });
            } else {
                // With neither flag set, the fill area is hidden.
                holder.ll_fill.setVisibility(View.GONE);
            }
            holder.iv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The left button confirms the delete and the right one only closes the
                    // dialog.
                    final DialogNormal dialog = new DialogNormal(context);
                    dialog.setTitle("是否删除该计划？");
                    dialog.setLeftBtn("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the index captured when the row was bound, then refreshes so
                            // the trailing rows shift up.
                            planList.remove(position);
                            notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
                    dialog.setRightBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            });
        }
        return view;
    }

    class ViewHolder {
        private EditText edt_plan_title;
        private LinearLayout ll_calendar;
        private LinearLayout ll_add_attachment;
        private LinearLayout ln_add_plan;
        private LinearLayout ll_plan;
        private TextView tv_dead_time;
        private EditText edt_plan_content;
        private Button btn_fill;
        private LinearLayout ll_fill;
        private ImageView iv_cancel;
    }

    /**
     * None of these setters refreshes the list; call notifyDataSetChanged after changing flags on
     * a shown list.
     */
    public void canDeletePlan(Boolean right) {
        this.canDeletePlan = right;
    }

    public void canAddPlan(Boolean right) {
        this.canAddPlan = right;
    }

    /**
     * Granting add also forces the attachment row on. Passing false leaves canShowAttach as it
     * was.
     */
    public void canAddAttach(Boolean right) {
        this.canAddAttach = right;
        if (right) {
            canShowAttach = true;
        }
    }

    public void canFill(Boolean right) {
        this.canFill = right;
    }

    /**
     * Called after canAddAttach(true), this can still hide the attachment row, so the order of
     * these calls matters.
     */
    public void canShowAttach(Boolean right) {
        this.canShowAttach = right;
    }

    public void canEditPlan(Boolean right) {
        this.canEditPlan = right;
    }

    public void canShowFill(Boolean right) {
        this.canShowFill = right;
    }

    /**
     * Copies each title edit into the PlanBean at the index stored in the title field's tag.
     */
    class TitleTextWacter implements TextWatcher {
        private ViewHolder mHolder;

        public TitleTextWacter(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Null or empty text is stored as an empty string, so the task never becomes null
            // through editing.
            if (s != null && !"".equals(s.toString())) {
                // The tag is the Integer set in getView and is unboxed by this cast; it is read at
                // change time, not when the watcher was created.
                int mposition = (int) mHolder.edt_plan_title.getTag();// 得到控件所在的位置
                planList.get(mposition).setTask(s.toString());
            } else {
                int mposition = (int) mHolder.edt_plan_title.getTag();
                planList.get(mposition).setTask("");
            }


        }
    }

    /**
     * Copies each content edit into the PlanBean at the index stored in the content field's tag,
     * in the same way as the title watcher.
     */
    class contentWather implements TextWatcher {

        private ViewHolder mHolder;

        public contentWather(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Null or empty text is stored as an empty string.
            if (s != null && !"".equals(s.toString())) {
                int mposition = (int) mHolder.edt_plan_content.getTag();
                planList.get(mposition).setContent(s.toString());
            } else {
                int mposition = (int) mHolder.edt_plan_content.getTag();
                planList.get(mposition).setContent("");
            }
        }
    }

    /**
     * Formats a zero-padded year-month-day string; a new formatter is built on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return dateFormat.format(date);
    }

    @Override
    public void commit(Object object) {
        HashMap<String, Object> result = new HashMap<String, Object>();
        result.put("planList", planList);
        WorkPlanSpecialStoreHouse.getInstance().commiteObject("NewPlanListAdapter", result);
    }
}
