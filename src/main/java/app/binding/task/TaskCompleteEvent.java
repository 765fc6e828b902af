package app.binding.task;

/**
 * 奖励视频广告奖励校验后发送的事件
 */
public class TaskCompleteEvent {
}
