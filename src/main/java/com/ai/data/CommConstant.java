/*
 * Holds app-wide constants: server base addresses, storage paths, protocol values, region codes,
 * mode flags and the business code of each server interface, grouped into nested static classes.
 * HTTP_URL_FILE and HTTP_URL_PRE come from the JVM property partybuild.url, falling back to a
 * built-in default, and HTTP_URL_SOCKET comes from partybuild.socket. These are read once, when
 * the class initializes. FILE_UPLOAD_URL and DEFAULT_PATH are also computed then, so reassigning
 * HTTP_URL_FILE later leaves the upload address unchanged. Only the two base addresses,
 * DEFAULT_PATH, PACKAGE_NAME and the four Mode fields are non-final, and these act as shared
 * mutable state.
 */
package com.ai.data;

import android.os.Environment;

/**
 * Nested classes are separate classes, so reading one of their constants does not by itself
 * initialize this outer class or compute its storage path. PROGRESS_MIN_SIZE is 3 × 1024 × 1024 =
 * 3,145,728 bytes.
 */
public class CommConstant {

    /**
     * http 请求路径
     */
    public static String HTTP_URL_FILE = System.getProperty("partybuild.url", "https://app.example/partybuild");

    /**
     * Reads the same partybuild.url property as HTTP_URL_FILE, so one setting moves both, and
     * without it the default equals HTTP_URL_OFFICIAL. Reassigning it at runtime does not affect
     * FILE_UPLOAD_URL.
     */
    public static String HTTP_URL_PRE = System.getProperty("partybuild.url", "https://app.example/partybuild");

    /**
     * Final and read once from its own property, partybuild.socket, so it is fixed after class
     * initialization.
     */
    public static final String HTTP_URL_SOCKET = System.getProperty("partybuild.socket", "http://192.168.1.151:8080/partybuild/servlet/LoginServlet");

    /** Broadcast Action: Directory has changed. */
    public static final String FILE_PATH_ACTION = "com.example.filebrowser.filepath";

    /** 默认存储路径 */
    public static   String DEFAULT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/partybuild/";

    /** JSON上送的参数：TOKEN */
    public static final String TOKEN = "_partybuild_server_des_";

    /** 更新时版本信息 */
    // 正式version
    public static final String VERSION_INFO = "android-party";

    /**
     * Beta counterpart of VERSION_INFO: the same string with a -beta suffix.
     */
    public static final String VERSION_INFO_BETA = "android-party-beta";

    /** 文件大小 设置progressdialog 3M以上显示 */
    public static final Long PROGRESS_MIN_SIZE = 3145728L;

    /**
     * HTTP_URL_TEST, HTTP_URL_PRE_BJ, HTTP_URL_OFFICIAL and the two HTTP_URL_PRE_IN values are
     * fixed alternatives, and nothing here picks among them, because HTTP_URL_PRE comes only from
     * the property or its default.
     */
    public static final String HTTP_URL_TEST = "https://app.example:58080/partybuild";
    /**
     * http 请求路径 北京环境的集合
     */
    public static final String HTTP_URL_PRE_BJ = "https://bj.example:81/partybuild";

    /**
     * http 请求路径 官方地址
     */
    public static final String HTTP_URL_OFFICIAL = "https://app.example/partybuild";

    /**
     * Socket连接的超时时间
     */
    public static final int SOCKET_TIME_OUT = 5000;

    /** 服务器返回的正常标志 */
    public static final String RSP_CODE_OK = "0000";

    /** 列表加载默认分页大小 */
    public static final String PageSize = "10";

    /**
     * 上传文件的路径
     */
    public final static String FILE_UPLOAD_URL = HTTP_URL_FILE + "/servlet/app/fileupload";

    /**
     * A complete absolute address, query and fragment included, used whole; unlike the base
     * addresses it is not combined with any path or property.
     */
    public static final String ABSURL = "http://mp.weixin.qq.com/s?__biz=MzA3NTEwOTE0Nw==&mid=2650836446&idx=2&sn=432265a54926b8c09580b039143141fd&chksm=8481abaab3f622bcd9099e75b37668fa23a2c4fdf236fe074563617cc66b030b7666dfa5b0b0&scene=0#wechat_redirect";

    /** 统一使用储存文件的路径*/
    public static final String FILE_DIRECTORY_NAME = "partybuild";

    // 内网环境
    public static final String HTTP_URL_PRE_IN1 = "http://192.168.12.114:8080/partybuild";

    /**
     * Second internal-network base address; like HTTP_URL_PRE_IN1 it is final and cannot be
     * overridden by a property.
     */
    public static final String HTTP_URL_PRE_IN2 = "http://tunnel.example/partybuild";
    
    
    /**
     * 各县市的区划代码
     */
    public static final class TownCode {
        /**
         * All ten codes are 12-character digit strings, kept as String so their exact digits
         * survive; compare them with equals.
         */
        public static final String ANLONG = "522328000000";
        public static final String CEHENG = "522327000000";
        public static final String PUAN = "522323000000";
        public static final String QINGLONG = "522324000000";
        public static final String QIXINANZHOU = "522300000000";
        public static final String WANGMO = "522326000000";
        public static final String XINGREN = "522322000000";
        public static final String XINGYI = "522301000000";
        public static final String YILONG = "522390000000";
        public static final String ZHENFENG = "522325000000";
    }

    /**
     * STATIC_APP_UID_ANDROID_LIMIT is 10000, the first UID Android assigns to ordinary installed
     * apps, so lower UIDs belong to the system. Here 0 and 1 serve as marker UIDs for an
     * uninstalled app and for the OS. PACKAGE_NAME is the only non-final member.
     */
    public static final class StaticConstant {

        /** Android版本的UID的最小值 */
        public static final int STATIC_APP_UID_ANDROID_LIMIT = 10000;

        /** 已卸载的应用名 */
        public static final String STATIC_APP_NAME_UNINSTALL = "已卸载的应用";

        /** 未安装的应用对应的UID */
        public static final int STATIC_APP_UID_UNINSTALL = 0;

        /** Android操作系统对应的UID */
        public static final int STATIC_APP_UID_ANDROID = 1;

        /** 本应用的包名 */
        public static String PACKAGE_NAME = "com.ai.partybuild";

    }

    /**
     * The SERVICE_NET_HANDLE string here, "service_net_hangle", differs from
     * ServiceStatus.SERVICE_NET_HANDLE, so the two keys are not interchangeable. The ints 10000
     * and 10001 also appear in ServiceStatus for location start and stop, so a number alone does
     * not tell which group it belongs to.
     */
    public static final class ServiceConstant {

        /** Service的网络判断必须使用的KEY */
        public static final String SERVICE_NET_HANDLE = "service_net_hangle";
        /** Service的网络判断必须使用的KEY的内容，变化之前使用的网络种 */
        public static final String SERVICE_NET_HANDLE_NETWORK_CHANGE_BEFORE_NG = "service_net_hangle_network_change_before_ng";

        /** Service网络变化时的action */
        public static final int SERVICE_NET_HANDLE_NETWORK_START_NG = 10000;
        /** Service网络变化时的action 当前网络为WIFI的时候 */
        public static final int SERVICE_NET_HANDLE_NETWORK_START_WIFI = 10001;
        /** Service网络变化时的action 网络断掉的时候 */
        public static final int SERVICE_NET_HANDLE_NETWORK_STOP = 10002;

    }

    /**
     * 余额管理 SharePreferenses标志
     */
    public static final class MoneyType {
        /**
         * Non-final, so it is shared mutable state; it starts equal to INCOME.
         */
        public static String MoneyMode = "0"; // 默认为收入

        public final static String INCOME = "0"; // 收入

        /**
         * Only "0" and "1" are defined, so a MoneyMode holding any other string matches neither
         * INCOME nor PAYMENT.
         */
        public final static String PAYMENT = "1"; // 支出

    }

    /**
     * Service的Action的类型
     */
    public static final class ServiceStatus {

        /** Service网络的判断的action */
        public static final String SERVICE_NET_HANDLE = "service_net_handle";

        /** Service定位的开始的action */
        public static final int SERVICE_LOCATION_START = 10000;

        /** Service定位的停止的action */
        public static final int SERVICE_LOCATION_STOP = 10001;

    }

    /**
     * 消息中心
     */
    public static final class MessageType {

        // 通报
        public final static String NOTICE = "1";

        // 信息
        public final static String INFORMATION = "3";

        /** 专门是点击消息中心前往主界面代办 */
        public static final String TASK_PRESS = "7";

        /** 专门是点击消息中心前往主界面 */
        public static final String MESSAGE_DETAIL = "99";

        /** 周计划 */
        public final static String WEEK_PLAN = "6";

    }

    /**
     * 计划事宜 SharePreferenses标志
     */
    public static final class PlanType {
        /**
         * Non-final, so any code can reassign it; compare it with the constants below using
         * equals.
         */
        public static String PlanMode = "1"; // 默认为年
        public final static String UNIT = "";

        public final static String HALF_YEAR = "";

        /**
         * YEAR, QUARTER, MONTH and WEEK take the consecutive codes 1 to 4, from the longest period
         * to the shortest.
         */
        public final static String YEAR = "1";

        public final static String QUARTER = "2";

        public final static String MONTH = "3";

        public final static String WEEK = "4";

        public final static String CUSTOM = "";
    }

    /**
     * 待办事宜 SharePreferenses标志
     */
    public static final class MatterType {
        /**
         * Non-final shared mode that starts at SENT's value. MatterReceivedType declares its own
         * field with the same simple name, so qualify it with the class.
         */
        public static String MatterMode = "1"; // 默认为已发

        /**
         * The four states use the distinct codes 1 to 4, so a MatterMode string equals at most one
         * of them.
         */
        public final static String SENT = "1";// 已发

        public final static String BACKLOG = "2";// 已退回
        
        public final static String HAVETODO = "3";// 待办

        public final static String READYSENT = "4";// 待发

    }

    /**
     * 接收计划 主送、抄送标志
     */
    public static final class MatterReceivedType {
        /**
         * Separate from MatterType.MatterMode despite the same name; assigning one never changes
         * the other.
         */
        public static String MatterMode = "1"; // 默认为主送, 抄送为"2"
    }
    
    /**
	 * 附件的类别
	 */
	public final static class FileStatus {
		/** 1				---	文档*/
		public  static final String TEXT = "1";
		/** 2               ---音频*/
		public  static final String RECORD = "2";
		/** 3				---	图片*/
		public  static final String PICTURE = "3";
	}

    /**
     * 接口的 BizCode
     */
    public final static class BizCode {

        // 登录
        public final static String LOGIN_BIZCODE = "System101";
        
        // 登录 新
        public final static String LOGIN_BIZCODE_NEW = "System107";

        /**
         * Each code is a case-sensitive string made of a module prefix and a number from 101
         * upward. The two login codes, System101 and System107, are distinct values, so a caller
         * must choose one explicitly.
         */
        public final static String UPDATA_BIZCODE = "System102";// 升级

        public final static String SIGN_101 = "Sign101";// 签到初始化

        public final static String SIGN_102 = "Sign102";// 签到

        public final static String PUB_101 = "Pub101";// 上测下报列表*

        public final static String PUB_102 = "Pub102";// 上测下报详情*

        public final static String PUB_103 = "Pub103";// 上测下报处理动作*

        public final static String SIGN_103 = "Sign103";// 个人签到日志*

        public final static String SIGN_104 = "Sign104";// 领导签到日志*
        
        public final static String SIGN_107 = "Sign107";//签到前的初始化

        public final static String SYSTEM_103 = "System103";// 意见反馈接口

        public final static String SYSTEM_104 = "System104";// 消息中心

        public final static String SCORE_101 = "Score101";// 积分台账

        public final static String POSITION_101 = "Position101";// 一键定位

        /**
         * Matters101 to Matters109 run without gaps: 101 to 106 cover the to-do and done lists and
         * their handling, and 107 to 109 cover the seal-use application.
         */
        public final static String MATTERS_101 = "Matters101";// 待办事宜列表
        
        public final static String MATTERS_102 = "Matters102";// 待办事宜详细
        
        public final static String MATTERS_103 = "Matters103";// 批量处理
        
        public final static String MATTERS_104 = "Matters104";// 单个处理
        
        public final static String MATTERS_105 = "Matters105";// 已办列表
        
        public final static String MATTERS_106 = "Matters106";// 已办详细
        
        public final static String MATTERS_107 = "Matters107";// 用印申请列表
        
        public final static String MATTERS_108 = "Matters108";// 用印申请保存
        
        public final static String MATTERS_109 = "Matters109";// 用印申请流程走完后
        
        /**
         * Plan101 to Plan106 act on the user's own plans, and Plan107 to Plan112 act on plans from
         * the superior level.
         */
        public final static String PLAN_101 = "Plan101";// 计划事宜列表
        
        public final static String PLAN_102 = "Plan102";// 计划事宜详情
        
        public final static String PLAN_103 = "Plan103";// 计划事宜添加/补录
        
        public final static String PLAN_104 = "Plan104";// 计划事宜编辑
        
        public final static String PLAN_105 = "Plan105";// 计划事宜删除
        
        public final static String PLAN_106 = "Plan106";// 计划事宜添加/补录初始化
        
        public final static String PLAN_107 = "Plan107";// 上级计划列表---日计划列表
        
        public final static String PLAN_108 = "Plan108";// 上级计划下拉刷新
        
        public final static String PLAN_109 = "Plan109";// 上级计划完成
        
        public final static String PLAN_110 = "Plan110";// 上级计划退回
        
        public final static String PLAN_111 = "Plan111";// 上级计划稍后完成
        
        public final static String PLAN_112 = "Plan112";// 上级计划编辑
        
        public final static String BREEDING_101 = "Breeding101";// 产业台账列表
        
        public final static String BREEDING_102 = "breeding102";// 产业台账详情
        
        public final static String BREEDING_103 = "Breeding103";// 产业台账删除
        
        public final static String BREEDING_104 = "Breeding104";// 产业台账补录/编辑/上报
        
        public final static String BREEDING_105 = "Breeding105";// 产业台账退回操作动作
        
        public final static String BREEDING_106 = "Breeding106";// 产业台账删除操作动作
        
        /**
         * Each Empty family (assets, business, earnings, funds, other, land, policy, resource)
         * defines exactly 101, 102 and 103, and in every family 102 is the delete operation.
         */
        public final static String EMPTYASSETS_101 = "EmptyAssets101";// 村级空壳   固定经营性资产

        public final static String EMPTYASSETS_102 = "EmptyAssets102";// 删除

        public final static String EMPTYASSETS_103 = "EmptyAssets103";// 提交
        
        public final static String EMPTYBUSINESS_101 = "EmptyBusiness101";// 村级空壳   流动资产
        
        public final static String EMPTYBUSINESS_102 = "EmptyBusiness102";// 村级空壳   删除
        
        public final static String EMPTYBUSINESS_103 = "EmptyBusiness103";// 村级空壳   提交
        
        public final static String EMPTYEARN_101 = "EmptyEarn101";// 村级空壳   收益统计
        
        public final static String EMPTYEARN_102 = "EmptyEarn102";// 村级空壳   删除
        
        public final static String EMPTYEARN_103 = "EmptyEarn103";// 村级空壳   提交
        
        public final static String EMPTYFUNDS_101 = "EmptyFunds101";// 村级空壳   上级从代管资金
        
        public final static String EMPTYFUNDS_102 = "EmptyFunds102";// 村级空壳   删除
        
        public final static String EMPTYFUNDS_103 = "EmptyFunds103";// 村级空壳   提交
        
        public final static String EMPTYOTHER_101 = "EmptyOther101";// 村级空壳    其他
        
        public final static String EMPTYOTHER_102 = "EmptyOther102";// 删除
        
        public final static String EMPTYOTHER_103 = "EmptyOther103";// 提交

        public final static String EMPTYLAND_101 = "EmptyLand101";// 村级空壳   七项资源

        public final static String EMPTYLAND_102 = "EmptyLand102";// 删除

        public final static String EMPTYLAND_103 = "EmptyLand103";// 上报/补录/编辑

        public final static String XTLEDGER_101 = "XtLedger101";// 通用台账   管理待办

        public final static String XTLEDGER_102 = "XtLedger102";// 审核

        public final static String XTLEDGER_103 = "XtLedger103";//  退回

        public final static String XTLEDGER_104 = "XtLedger104";// 删除
        
        public final static String XTLEDGER_105 = "XtLedger105";// 通用台账   提交
        
        /**
         * XTLEDGER_103 and XTLEDGER_106 are both labelled as a return but are different strings,
         * so the label alone does not say which code applies.
         */
        public final static String XTLEDGER_106 = "XtLedger106";// 退回
        
        public final static String XTLEDGER_107 = "XtLedger107";// 补录
        
        public final static String XTLEDGER_108 = "XtLedger108";// 编辑
        
        public final static String XTLEDGER_109 = "XtLedger109";// 已办 列表
        
        public final static String XTLEDGER_110= "XtLedger110";//  台账表中合计项  的提交
        
        public final static String XTLEDGER_111 = "XtLedger111";// 已办明细
        
        public final static String XTLEDGER_112 = "XtLedger112";// 上报状态
        
        public final static String XTLEDGER_113 = "XtLedger113";//利益分配管理
        
        public final static String XTLEDGER_114 = "XtLedger114";// 卫生保洁费/集体资产费管理台账
        
        public final static String POOR_101 = "Poor101";// 脱贫信息列表
        
        public final static String POOR_102 = "Poor102";// 脱贫信息审核
        
        public final static String POOR_103= "Poor103";//脱贫信息审核退回
        
        public final static String POOR_104 = "Poor104";// 脱贫信息删除
        
        public final static String POOR_105 = "Poor105";// 脱贫信息编辑
        
        
        /**
         * The GreenHouse prefix serves three features in triples: 101 to 103 for greenhouses, 104
         * to 106 for village youth mobilization, and 107 to 109 for assessment indicators. Each
         * triple runs list, detail, then review or submit.
         */
        public final static String GREENHOUSE_101 = "GreenHouse101";// 生态温室列表
        
        public final static String GREENHOUSE_102 = "GreenHouse102";// 生态温室详情
        
        public final static String GREENHOUSE_103 = "GreenHouse103";// 生态温室审核
        
        public final static String GREENHOUSE_104 = "GreenHouse104";// 村青年动员列表
        
        public final static String GREENHOUSE_105 = "GreenHouse105";// 村青年动员详情
        
        public final static String GREENHOUSE_106 = "GreenHouse106";// 村青年动员审核
        
        public final static String GREENHOUSE_107 = "GreenHouse107";// 考核指标列表
        
        public final static String GREENHOUSE_108 = "GreenHouse108";// 考核指标详情
                      
        public final static String GREENHOUSE_109 = "GreenHouse109";// 考核指标提交
        
        /**
         * Writing static final here instead of final static makes no difference in Java.
         */
        public static final String EMPTYPOLICY_101 = "EmptyPolicy101";// 政策性保障和社会资本投入     稳定收入
                
        public static final String EMPTYPOLICY_102 = "EmptyPolicy102";// 删除

        public static final String EMPTYPOLICY_103 = "EmptyPolicy103";// 上报/补录/编辑
        
        public static final String EMPTYRESOURCE_101 = "EmptyResource101";// 资源调查
                
        public static final String EMPTYRESOURCE_102 = "EmptyResource102";// 删除

        /**
         * Unlike EMPTYLAND_103 and EMPTYPOLICY_103, which also cover supplement and edit, this 103
         * is labelled as report only.
         */
        public static final String EMPTYRESOURCE_103 = "EmptyResource103";// 上报
    }

}
